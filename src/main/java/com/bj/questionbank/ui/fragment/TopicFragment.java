/*
 * Hosts a city label, a search box and a two-tab ViewPager whose pages are a HangCeFragment and a
 * ShenLunFragment. It is registered with EventBus from onCreate to onDestroy, so a SelectCityEvent
 * posted elsewhere updates the city label on the main thread. It also owns the exam-date dialog:
 * ShenLunFragment opens it through showDatePickerDialog, and the chosen date is saved under
 * sp_test_time and pushed to both pages with setTestTime. While the dialog is open, the picker's
 * current choice is kept in the selectYear, selectMonth and selectDay fields, which onDateChanged
 * updates.
 */
package com.bj.questionbank.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.searchbox.SearchFragment;
import com.bj.questionbank.databinding.FragmentTopicBinding;
import com.bj.questionbank.event.SelectCityEvent;
import com.bj.questionbank.ui.adapter.TopicPageAdapter;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.SPUtils;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.base.EmptyViewModel;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicFragment extends BaseFragment<FragmentTopicBinding, EmptyViewModel> implements DatePicker.OnDateChangedListener {

    private String mParam1;
    private String mParam2;
    private SearchFragment searchFragment;
    private HangCeFragment hangCeFragment;
    private ShenLunFragment shenLunFragment;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static TopicFragment newInstance(String param1, String param2) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public TopicFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);//设置注册eventbus
    }



    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Shows 国考 until a city has been saved.
        String city = (String) SPUtils.getParam("sp_select_city", "国考");
        viewBinding.tvCityName.setText(city);

        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(new SearchCallBack(getContext()));
        viewBinding.ivSearch.setOnClickListener(view -> {
            searchFragment.showFragment(getFragmentManager(),"SearchFragment");
        });
        viewBinding.llCity.setOnClickListener(v->Navigations.goActSelectCity());


        // The page count of 2 matches the two tabs added below.
        TopicPageAdapter adapter = new TopicPageAdapter(getChildFragmentManager(), 2);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab());
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab());
        // Binding rebuilds the tabs from the adapter, which is why the titles are set after this
        // call, by index.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);//tablayout与ViewPager绑定
        //设置标签标题
        viewBinding.tablayout.getTabAt(0).setText("综合素质");
        viewBinding.tablayout.getTabAt(1).setText("教育知识与能力");

        // The casts fix the page order: index 0 must be a HangCeFragment and index 1 a
        // ShenLunFragment, or this throws. showDatePickerDialog sends the new exam date to these
        // two references.
        hangCeFragment = (HangCeFragment) adapter.getItem(0);
        shenLunFragment = (ShenLunFragment) adapter.getItem(1);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetCity(SelectCityEvent cityEvent){
        // A null event is ignored. Only the label changes here; nothing is saved.
        if (cityEvent != null) {
            String cityName = cityEvent.getCityName();
            viewBinding.tvCityName.setText(cityName);
        }

    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {

    }




    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择考试日期
     */
    private int selectYear;
    /**
     * Together with selectYear, these hold the picker's current date with a 0-based month.
     * onDateChanged updates them, and the positive button reads them.
     */
    private int selectMonth;
    private int selectDay;
    public void showDatePickerDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Saves the fields as they are at click time, so confirming without touching the picker
        // saves the initial date: today, or the date saved before.
        builder.setPositiveButton("设置", (dialogInterface, i) -> {
            // The DatePicker's month is 0-based; it is stored as the calendar month, so 15 March is
            // "2025-3-15". Reading it back subtracts one before init, so the round trip holds.
            String selectDate = selectYear + "-" + (selectMonth + 1) + "-" + selectDay;
            SPUtils.setParam("sp_test_time", selectDate);
            hangCeFragment.setTestTime(selectDate);
            shenLunFragment.setTestTime(selectDate);
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("取消",(dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        View dialogView = View.inflate(activity, R.layout.dialog_datepicker, null);
        DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        dialog.setTitle("设置考试日期日期");
        dialog.setView(dialogView);
        dialog.show();

        String testTime = (String) SPUtils.getParam("sp_test_time", "");
        Calendar calendar = Calendar.getInstance();
        // Today is the starting date when nothing has been saved.
        selectYear = calendar.get(Calendar.YEAR);
        selectMonth = calendar.get(Calendar.MONTH);
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        long timeInMillis = System.currentTimeMillis();//当前时间戳
        // Today is the earliest selectable date, and three years from now is the latest.
        datePicker.setMinDate(timeInMillis);//设置最小日期为当前时间
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR)+3);//设置最大时间为3年后
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setMaxDate(calendar.getTimeInMillis());

        if (!TextUtils.isEmpty(testTime)){
            // The saved value must have at least three dash-separated numeric parts; anything else
            // makes the indexing or parseInt throw.
            String[] totalDate = testTime.split("-");
            selectYear = Integer.parseInt(totalDate[0]);
            selectMonth = Integer.parseInt(totalDate[1]) - 1;
            selectDay = Integer.parseInt(totalDate[2]);
        }
        // Passing this as the listener routes every picker change into onDateChanged, which keeps
        // the three fields in step with what the user sees.
        datePicker.init(selectYear, selectMonth, selectDay, this);



    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based like the picker's own value, so it is stored unchanged.
        selectYear = year;
        selectMonth = monthOfYear;
        selectDay = dayOfMonth;
    }
}
