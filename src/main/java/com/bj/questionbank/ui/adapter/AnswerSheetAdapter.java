/*
 * Draws one numbered cell per SheetBean on the answer card while the user is still answering. The
 * cell shows position plus one. Its background says only whether a choice was made: grey
 * unselected for choice 0, the selected drawable with white text for anything else. Correctness
 * plays no part here. The selection set works as in the result card: addSelect replaces it and
 * rebinds, and getSelection returns it.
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

/*
* 答题卡的(用户答题)
* */
public class AnswerSheetAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {
    /**
     * Used to resolve text colours.
     */
    private Context context;
    private HashSet<Integer> selected;

    public AnswerSheetAdapter(List<SheetBean> data, Context context) {
        super(R.layout.item_answer_sheet, data);
        this.context = context;
        selected = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {
        // Zero-based position shown one-based, e.g. 4 shows "5".
        helper.setText(R.id.tv_answer_number, String.valueOf(item.getPosition() + 1));
        // Any nonzero choice counts as answered, including values beyond 4.
        if(item.getChooseAnswer() == 0){
            helper.setBackgroundRes(R.id.tv_answer_number,
                        R.drawable.ic_answer_round_unsel)
                        .setTextColor(R.id.tv_answer_number,
                                ContextCompat.getColor(context, R.color.color_grey_500));
        }else{
            helper.setBackgroundRes(R.id.tv_answer_number,
                        R.drawable.ic_answer_round_sel)
                        .setTextColor(R.id.tv_answer_number,
                                ContextCompat.getColor(context,R.color.white));
        }
    }

    /**
     * Returns the live set, not a copy.
     */
    public HashSet<Integer> getSelection() {
        return selected;
    }

    /**
     * Clearing first makes the set mirror hashSet; passing this adapter's own set leaves it empty.
     * All rows are then rebound.
     */
    public void addSelect(HashSet<Integer> hashSet) {
        selected.clear();
        for (Integer integer : hashSet) {
            selected.add(integer);
        }
        notifyDataSetChanged();
    }
}
