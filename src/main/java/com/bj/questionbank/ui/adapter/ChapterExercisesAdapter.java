/*
 * Lists chapter progress, one ScheduleQuestionInfo per row. The row's knowledge-point JSON is
 * parsed into a PointVO, which gives the title and the total number of questions. The row then
 * shows answered/total and a PercentageRing. The ring is set to the share of answered questions
 * that were correct, in the theme colour up to 60 and green above. Rows with nothing answered get
 * a grey, zeroed ring.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.PercentageRing;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.vo.PointVO;

import java.util.List;

/*
 * 章节习题adapter
 * */
public class ChapterExercisesAdapter extends BaseQuickAdapter<ScheduleQuestionInfo, BaseViewHolder> {
    /**
     * Used to resolve ring text colours.
     */
    private Context context;

    public ChapterExercisesAdapter(List<ScheduleQuestionInfo> data, Context context) {
        super(R.layout.item_chapter_exercises, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           ScheduleQuestionInfo item) {

        //知识点
        String pointJson = item.getPointJson();
        // Parsed again on every bind; the total comes from the point, the counts from the stored
        // progress.
        PointVO pointVO = GsonUtils.GsonToBean(pointJson,PointVO.class);

        int total = pointVO.getCount();     //习题总数
        int countTrue = item.getCorrectCount(); //正确数量
        int count = item.getAnswerCount();  //已做数量

        // For example, 12 answered of 40 gives "已做题：12/40".
        String content = "已做题：" + count + "/" + total;

        helper.setText(R.id.tv_chapter_name, pointVO.getTitle())
                .setText(R.id.tv_chapter_count, content);

        PercentageRing circle = helper.getView(R.id.circle);

        // With no answers the rate is never computed, which avoids dividing by zero; a rate above
        // 100 matches neither branch below and leaves the ring unchanged.
        if (count != 0) {
            // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77, drawn green.
            int rate = (countTrue * 100) / count;
            // A rate of 0, such as all answers wrong, is drawn like any rate up to 60.
            if (rate >= 0 && rate <= 60) {
                circle.setTargetPercent(rate);
                circle.setTextColor(ContextCompat.getColor(context, R.color.colorTheme));
            } else if (rate > 60 && rate <= 100) {
                circle.setTargetPercent(rate);
                circle.setTextColor(ContextCompat.getColor(context, R.color.color_green_500));
            }

        } else {
            // Target and current are both zeroed so a recycled ring keeps no earlier row's value;
            // grey text marks an untouched chapter.
            circle.setTargetPercent(0);
            circle.setCurrentPercent(0);
            circle.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
        }
    }
}
