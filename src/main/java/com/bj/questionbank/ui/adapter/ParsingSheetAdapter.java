/*
 * Binds each SheetBean to an item_parsing_sheet row that shows the question number in a round
 * badge. Every row gets the same unselected background and grey text, so rows differ only by their
 * number.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.SheetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;

public class ParsingSheetAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {

    private Context context;
    private HashSet<Integer> selected;


    public ParsingSheetAdapter(List<SheetBean> data, Context context) {
        super(R.layout.item_parsing_sheet, data);
        this.context = context;
        selected = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {
        // getPosition() is zero-based, so a bean at position 0 is labelled 1.
        helper.setText(R.id.tv_answer_number, String.valueOf(item.getPosition() + 1));
        helper.setBackgroundRes(R.id.tv_answer_number, R.drawable.ic_answer_round_unsel)
                .setTextColor(R.id.tv_answer_number, ContextCompat.getColor(context, R.color.color_grey_500));

    }


}
