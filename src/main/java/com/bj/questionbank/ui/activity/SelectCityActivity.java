/*
 * Shows the city names from the citys string array in a three-column grid and preselects the one
 * saved under "sp_select_city", falling back to "国考". Taps on the grid move selectPosition. The
 * right toolbar button saves that city, posts a SelectCityEvent carrying it and closes the screen.
 * The view model is empty, and initViewModel and initData do nothing.
 */
package com.bj.questionbank.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bj.questionbank.R;
import com.bj.questionbank.databinding.ActivitySelectCityBinding;
import com.bj.questionbank.event.SelectCityEvent;
import com.bj.questionbank.ui.adapter.SelectCityAdapter;
import com.bj.questionbank.utils.SPUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity<ActivitySelectCityBinding,EmptyViewModel> {

    private SelectCityAdapter adapter;
    private List<String> list;
    /**
     * Index into list of the highlighted city. It starts at 0 and is kept in step with the adapter
     * by the item click listener and the startup lookup.
     */
    private int selectPosition;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        updataToolbarBac();
        toolbarTitleRight.setTextColor(ContextCompat.getColor(SelectCityActivity.this,R.color.colorTheme));
        setTitle("切换考区");
        toolbarTitleRight.setText("保存");
        // The save handler is attached before list exists but reads list at selectPosition only
        // when tapped, by which time list is filled.
        toolbarTitleRight.setOnClickListener((v)->{
                String city = list.get(selectPosition);
                SPUtils.setParam("sp_select_city",city);
                ///发送城市切换事件
                EventBus.getDefault().post(new SelectCityEvent(city));
                finish();
        });

        selectPosition = 0;
        list = new ArrayList<>();
        String[] citys = getResources().getStringArray(R.array.citys);
        list.addAll(Arrays.asList(citys));

        adapter = new SelectCityAdapter(list,activity);
        GridLayoutManager manager = new GridLayoutManager(activity,3);

        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectPosition = position;
            adapter.setSelectPosition(position);
        });
        // If the stored name is not in the array, the loop matches nothing and selectPosition
        // stays 0, so saving would store the first city.
        String city = (String) SPUtils.getParam("sp_select_city","国考");

        for(int i=0;i<list.size();i++){
            if(city.equals(list.get(i))){
                selectPosition = i;
                adapter.setSelectPosition(i);
                break;
            }
        }


    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
