/*
 * Shows stored wrong-answer records. Each row decodes the record's saved question JSON into a
 * QuestionBean, builds a plain-text preview from the question content, and shows the question
 * type's description with the formatted creation time. All decoding happens inside convert, so it
 * repeats every time a row is bound.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.ContentTypeEnum;
import com.solneto.xbqcore.net.tiku.QuestionContentModel;
import com.solneto.xbqcore.net.tiku.QuestionContentUtils;
import com.solneto.xbqcore.net.tiku.QuestionTypeEnum;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;
import com.solneto.xbqcore.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class WrongAdapter extends BaseQuickAdapter<WrongQuestionInfo, BaseViewHolder> {

    private Context context;

    public WrongAdapter(List<WrongQuestionInfo> data, Context context) {
        super(R.layout.item_wrong, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongQuestionInfo item) {
        String questionJson = item.getQuestionJson();
        long createTime = item.getCreateTime();
        // createTime is handed to Date as milliseconds since the epoch.
        String time = TimeUtils.format(new Date(createTime));


        QuestionBean questionBean = GsonUtils.GsonToBean(questionJson, QuestionBean.class);
        TkQuestionVO tkQuestionVO = questionBean.getTkQuestionVO();
        QuestionTypeEnum questionType = tkQuestionVO.getQuestionType();
        String content = tkQuestionVO.getContent();
        List<QuestionContentModel> questionContentModels = QuestionContentUtils.parseContent(content);
        // Only TEXT segments are concatenated, in order; other segments are dropped, so content
        // parsed as text "A", an image, then text "B" previews as "AB".
        String info = "";
        for (QuestionContentModel questionContentModel : questionContentModels) {
            if (questionContentModel.getType() == ContentTypeEnum.TEXT) {
                info = info + questionContentModel.getContent();
            }
        }


        helper.setText(R.id.tv_wrong_name, questionType.getDesc())
                .setText(R.id.tv_wrong_info, info)
                .setText(R.id.tv_wrong_time, time);


    }
}
