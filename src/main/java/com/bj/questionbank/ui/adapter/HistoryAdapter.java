/*
 * Lists past answering sessions, one HistoryQuestionInfo per row. The row's answer text is JSON
 * for an AnswerResultBean, parsed on every bind. From it the row shows the paper name, the
 * formatted creation time, the question count taken from the size of its list, and the elapsed
 * time converted by MyTimeUtils.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.MyTimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/*
 * 答题记录adapter
 * */
public class HistoryAdapter extends BaseQuickAdapter<HistoryQuestionInfo, BaseViewHolder> {
    /**
     * Held from the constructor; convert does not use it.
     */
    private Context context;

    public HistoryAdapter(List<HistoryQuestionInfo> data, Context context) {
        super(R.layout.item_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           final HistoryQuestionInfo item) {

        String answer = item.getAnswer();
        // A whole session result is stored as JSON; parsing it gives name, times and the question
        // list.
        AnswerResultBean answerResultBean = GsonUtils.GsonToBean(answer,AnswerResultBean.class);

        // The creation time is taken as epoch milliseconds.
        String createTime = TimeUtils.format(new Date(answerResultBean.getCreateTime()));
        // A result list of 20 entries gives "共20题".
        String totle = "共" + answerResultBean.getList().size() + "题";
        // The stored timing, a long, is turned into display text by MyTimeUtils.
        String speedTime = MyTimeUtils.getCountTimeByLong(answerResultBean.getTiming());

        helper.setText(R.id.tv_name, answerResultBean.getPaperName())
                .setText(R.id.tv_create_time, createTime)
                .setText(R.id.tv_totle,totle)
                .setText(R.id.tv_speed_time,speedTime);


    }
}
