/*
 * Shows a dialog with the code of a newly created group, and holds the static request that creates
 * that group. show() keeps the create result both in a field and as JSON in the arguments, so
 * onCreateDialog can rebuild it after the dialog is recreated. The continue button hands the group
 * id back to the owning DiscountInfoFragment, which then loads that group's detail. A dialog that
 * lost its fragment reference closes itself once its activity is created.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.databinding.DiscountCodeDialogBinding;
import az.bakcell.ulduzum.models.group_discount.GroupDiscCreateInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscCreateResult;
import az.bakcell.ulduzum.mold.MoldFragment;
import az.bakcell.ulduzum.mold.NetworkCallback;

import com.google.gson.Gson;

import java.util.Map;

public class DiscountCodeDialog extends DialogFragment {
    /**
     * Both fields are set only by show(); a dialog rebuilt by the framework through the no-arg
     * constructor has them null, and reads createResult back from its arguments.
     */
    DiscountInfoFragment fragment;
    GroupDiscCreateResult createResult;

    public static void show(FragmentActivity activity, GroupDiscCreateResult result, DiscountInfoFragment fragment) {
        DiscountCodeDialog dialog = new DiscountCodeDialog();
        dialog.fragment = fragment;
        dialog.createResult = result;
        Bundle args = new Bundle();
        // Gson turns the result into a JSON string so it fits in the Bundle; onCreateDialog parses
        // it back with the same class.
        args.putString("createResult", new Gson().toJson(result));
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "code-dialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (createResult == null)
            createResult = new Gson().fromJson(requireArguments().getString("createResult"), GroupDiscCreateResult.class);
        DiscountCodeDialogBinding binding = DiscountCodeDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.setCancelClick((v) -> {
           dismiss();
        });

        binding.setContinueClick((v) -> {
            // After recreation fragment is null, so continue only closes the dialog.
            if (fragment != null && createResult != null) {
                fragment.discountCreate(createResult.group_id, true);
            }
            dismiss();
        });
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();

        binding.tvCode.setText(createResult.group_code);

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A dialog rebuilt by the framework has no fragment to report the new group to, so it
        // closes instead of offering a continue that would do nothing.
        if (fragment == null)
            dismiss();
    }

    /**
     * Sends the create request for the item bound in fragment.binding, so that fragment's detail
     * must already be loaded into its binding. callback runs only for a response that carries a
     * result; a body without one goes to a toast, and a null body is dropped.
     */
    public static void createGroup(DiscountInfoFragment fragment, OnSuccess callback) {
        Map<String, String> map = MoldFragment.makeDefaultData("GROUPDISC_MYGROUP_CREATE");
        map.put("recordid", fragment.binding.getItem().id);

        MoldFragment.execute(fragment, Ulduzum.getApi().groupDiscountCreate(map), new NetworkCallback<GroupDiscCreateInfo>() {
            @Override
            public void success(GroupDiscCreateInfo result, boolean fromCache) {
                if (result == null || result.result == null) {
                    if (result != null)
                        MoldFragment.showToast(fragment, result);
                    return;
                }

                callback.result(result.result);
            }
        });
    }

    /**
     * Receives the create result from createGroup.
     */
    interface OnSuccess {
        void result(GroupDiscCreateResult createResult);
    }
}
