package az.bakcell.ulduzum.m_main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.databinding.FaqInfoBinding;
import az.bakcell.ulduzum.models.oth.FaqData;
import az.bakcell.ulduzum.mold.MoldFragment;

/**
 * Shows one FAQ entry's title and content, given through newInstance.
 */
public class FaqInfoFragment extends MoldFragment {
    private FaqInfoBinding binding;
    private FaqData data;

    public static FaqInfoFragment newInstance(FaqData data) {
        FaqInfoFragment fragment = new FaqInfoFragment();
        // The entry is kept only in this field and is read in onActivityCreated.
        fragment.data = data;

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


        binding.tvTitle.setText(data.title);
        binding.tvMessage.setText(data.content);
    }
}
