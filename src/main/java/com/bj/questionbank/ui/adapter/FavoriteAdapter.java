/*
 * Lists favourite questions, one FavoriteQuestionInfo per row. The stored JSON is parsed back into
 * a QuestionBean on every bind. Its body is split into content models, and only the text pieces
 * are kept for a preview line. That line is shown with the question type's description and the
 * formatted time the favourite was created.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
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

/*
 * 我的收藏adapter
 * */
public class FavoriteAdapter extends BaseQuickAdapter<FavoriteQuestionInfo, BaseViewHolder> {

    /**
     * Held from the constructor; convert does not use it.
     */
    private Context context;

    public FavoriteAdapter(List<FavoriteQuestionInfo> data, Context context) {
        super(R.layout.item_favorite, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           final FavoriteQuestionInfo item) {
        String question = item.getQuestionJson();
        long createTime = item.getCreateTime();
        // createTime is read as epoch milliseconds for Date and then formatted by TimeUtils.
        String time = TimeUtils.format(new Date(createTime));
        // The whole QuestionBean was stored as JSON, so this rebuilds it to reach the question and
        // its type.
        QuestionBean questionBean = GsonUtils.GsonToBean(question,QuestionBean.class);
        TkQuestionVO tkQuestionVO = questionBean.getTkQuestionVO();
        QuestionTypeEnum questionType = tkQuestionVO.getQuestionType();
        String content = tkQuestionVO.getContent();

        List<QuestionContentModel> questionContentModels = QuestionContentUtils.parseContent(content);

        // Image pieces are dropped and text pieces joined with nothing between: text "A", an
        // image, then text "B" gives "AB".
        String info = "";
        for (QuestionContentModel questionContentModel : questionContentModels) {
            if(questionContentModel.getType() == ContentTypeEnum.TEXT){
                info += questionContentModel.getContent();
            }
        }

        // The type's description serves as the row title.
        helper.setText(R.id.tv_wrong_name, questionType.getDesc())
                .setText(R.id.tv_wrong_info,info)
                .setText(R.id.tv_wrong_time,time);
    }
}
