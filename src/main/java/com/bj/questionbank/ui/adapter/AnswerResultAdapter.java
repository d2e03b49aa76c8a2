/*
 * Draws one numbered cell per SheetBean on the answer card after grading. The number is the
 * zero-based position plus one. The background and text colour show the state: grey for
 * unanswered, the correct drawable for a right answer, and the error drawable otherwise. A set of
 * integers is kept beside the data; addSelect replaces its contents and getSelection returns it.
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
 * 答题结果(答题卡的)
 * */
public class AnswerResultAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {
    /**
     * Used to resolve text colours through ContextCompat.
     */
    private Context context;
    /**
     * Replaced in full by addSelect and handed out by getSelection.
     */
    private HashSet<Integer> selected;

    public AnswerResultAdapter(List<SheetBean> data, Context context) {
        super(R.layout.item_answer_sheet, data);
        this.context = context;
        selected = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {
        // Position 0 is shown as "1", position 9 as "10".
        helper.setText(R.id.tv_answer_number, String.valueOf(item.getPosition() + 1));
        //未答
        if(item.getChooseAnswer() == 0){
            // Unanswered is tested first, so an item with choice 0 shows grey even if isCorrect
            // returns true.
            helper.setBackgroundRes(R.id.tv_answer_number,
                        R.drawable.ic_answer_round_unsel)
                        .setTextColor(R.id.tv_answer_number,
                                ContextCompat.getColor(context, R.color.color_grey_500));

            //正确
        }else if(item.isCorrect()){
            helper.setBackgroundRes(R.id.tv_answer_number,
                        R.drawable.ic_answer_round_correct)
                        .setTextColor(R.id.tv_answer_number,
                                ContextCompat.getColor(context,R.color.white));

            //错误
        }else{
            helper.setBackgroundRes(R.id.tv_answer_number,
                R.drawable.ic_answer_round_error)
                .setTextColor(R.id.tv_answer_number,
                    ContextCompat.getColor(context,R.color.white));
        }
    }

    /**
     * Returns the adapter's own set rather than a copy, so a caller's changes reach the adapter
     * directly.
     */
    public HashSet<Integer> getSelection() {
        return selected;
    }

    /**
     * Clears and then copies, so afterwards the set holds exactly hashSet's values; passing the
     * set from getSelection empties it before the copy, leaving it empty. Every row is then
     * rebound.
     */
    public void addSelect(HashSet<Integer> hashSet) {
        selected.clear();
        for (Integer integer : hashSet) {
            selected.add(integer);
        }
        notifyDataSetChanged();
    }
}
