/*
 * Shows one FAQ entry's title and content on its own screen with a back button. newInstance stores
 * the entry. onActivityCreated binds the back click, recovers the entry from the Gson arguments if
 * the field is empty, then writes the title and content into the two text views.
 */
package az.bakcell.ulduzum.m_main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.databinding.FaqInfoBinding;
import az.bakcell.ulduzum.models.oth.FaqData;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.gson.Gson;

public class FaqInfoFragment extends MoldFragment {
    private FaqInfoBinding binding;
    private FaqData data;

    public static FaqInfoFragment newInstance(FaqData data) {
        FaqInfoFragment fragment = new FaqInfoFragment();
        // The entry is kept in this field and in the arguments, for a fragment the system
        // rebuilds, and is read in onActivityCreated.
        fragment.data = data;
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(data));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FaqInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setOnBackClick((v) -> getActivity().onBackPressed());
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        if (data == null)
            data = new Gson().fromJson(requireArguments().getString("data"), FaqData.class);

        binding.tvTitle.setText(data.title);
        binding.tvMessage.setText(data.content);
    }
}
