/*
 * Lists city names, passing true to setGone for view_bg on the row at selectPosition and false on
 * every other row, so the selected row is drawn differently; position 0 starts selected.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import com.bj.questionbank.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private int selectPosition;

    public SelectCityAdapter(List<String> data, Context context) {
        super(R.layout.item_select_city, data);
        this.context = context;
        selectPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (selectPosition == helper.getLayoutPosition()){
            helper.setGone(R.id.view_bg, true);
        } else {
            helper.setGone(R.id.view_bg, false);
        }

        helper.setText(R.id.tv_city_name, item);
    }

    public void setSelectPosition(int position){
        // notifyDataSetChanged rebinds every row so the previously selected row gets false again.
        selectPosition = position;
        notifyDataSetChanged();
    }
}
