/*
 * Lets the user choose a date range and hands it back as a Pair of start and end strings through
 * MainFragment.popContent; ShoppingRecordFragment reads such a Pair from the activity's
 * popContentResult. The range comes either from the two date fields, which start filled with 30
 * days back through tomorrow and get date pickers, or from preset rows that build the Pair at
 * once. Both fields and presets are ready only after onActivityCreated runs, since binding is
 * created in onCreateView just before.
 */
package az.bakcell.ulduzum.m_profile.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.bakcell.ulduzum.databinding.SrSelectPeriodBinding;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.redemption.RedemptionResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import uz.mold.dialog.Dialog;
import uz.mold.dialog.DialogUtil;

public class SelectPeriodFragment extends MoldFragment {

    /**
     * Set in onCreateView and used by every listener wired in onActivityCreated, so onCreateView
     * must run first.
     */
    private SrSelectPeriodBinding binding;

    public static SelectPeriodFragment newInstance() {
        return new SelectPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SrSelectPeriodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setOnBackClick(v -> getActivity().onBackPressed());
        // The field text is parsed with DialogUtil.parse and reformatted with
        // RedemptionResult.FORMAT_AS_DATE, so the Done result uses the same formatter as the
        // today, last week and last month presets.
        binding.setOnDoneClick(v -> {
            String sBegin = binding.etBeginDate.getText().toString();
            String sEnd = binding.etEndDate.getText().toString();

            sBegin = RedemptionResult.FORMAT_AS_DATE.get().format(DialogUtil.parse(sBegin));
            sEnd = RedemptionResult.FORMAT_AS_DATE.get().format(DialogUtil.parse(sEnd));

            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });

        binding.llToday.setOnClickListener(v -> {
            String sBegin = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis()));
            // 86400000 ms is one day, so the end lands on tomorrow and the range reaches past all
            // of today: a tap on day D gives start D and end D+1.
            String sEnd = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() + 86400000L));
            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });
        binding.llLastWeek.setOnClickListener(v -> {
            // 604800000 ms is seven days, so a tap on day D gives start D-7 and end D+1.
            String sBegin = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() - 604800000L));
            String sEnd = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() + 86400000L));
            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });
        binding.llLastMonth.setOnClickListener(v -> {
            // 30 days back, as the default range; a null result would bring back the stored period.
            String sBegin = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() - 2592000000L));
            String sEnd = Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).format(new Date(System.currentTimeMillis() + 86400000L));
            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });

        binding.ll2018.setOnClickListener(v -> {
            // Fixed literal strings for calendar year 2018, not passed through any formatter.
            String sBegin = "2018-01-01";
            String sEnd = "2018-12-31";
            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });
        binding.llLastYear.setOnClickListener(v -> {
            // Previous calendar year from the default Calendar: in year Y the Pair is "Y-1-01-01"
            // to "Y-1-12-31", e.g. a current year of 2025 gives 2024-01-01 and 2024-12-31.
            int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
            String sBegin = year + "-01-01";
            String sEnd = year + "-12-31";
            Pair result = new Pair(sBegin, sEnd);
            MainFragment.popContent(getActivity(), result);
        });

        // The prefilled range uses DialogUtil's own FORMAT_AS_DATE, the formatter paired with the
        // DialogUtil.parse call on Done, not the RedemptionResult one.
        String sBegin = DialogUtil.format(new Date(System.currentTimeMillis() - 2592000000L), DialogUtil.FORMAT_AS_DATE);
        String sEnd = DialogUtil.format(new Date(System.currentTimeMillis() + 86400000L), DialogUtil.FORMAT_AS_DATE);

        binding.etBeginDate.setText(sBegin);
        binding.etEndDate.setText(sEnd);

        Dialog.makeDatePicker(binding.etBeginDate);
        Dialog.makeDatePicker(binding.etEndDate);
    }
}
