/*
 * Renders a question's parsed content segments as list rows. Image segments load their content
 * into an ImageView through Glide and register that view for item-child clicks, while every other
 * segment type is shown as text.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bj.questionbank.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.ContentTypeEnum;
import com.solneto.xbqcore.net.tiku.QuestionContentModel;

import java.util.List;

/**
 * 题目内容
 */
public class QuestionContentAdapter extends BaseQuickAdapter<QuestionContentModel, BaseViewHolder> {

    private Context context;


    public QuestionContentAdapter(List<QuestionContentModel> data, Context context) {
        super(R.layout.item_question_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionContentModel item) {

        if (item.getType().equals(ContentTypeEnum.IMAGE)){
            Glide.with(context)
                    .load(item.getContent())
                    .into((ImageView) helper.getView(R.id.iv_iamge));
            helper.addOnClickListener(R.id.iv_iamge);
        } else {
            // replaceAll takes a regex, but " " matches only the plain space character, so "a b c"
            // becomes "abc" while tabs and line breaks are kept.
            String content = item.getContent().replaceAll(" ", "");
            helper.setText(R.id.tv_content, content);
        }

    }

}
