/*
 * Lists past exam papers, showing each PaperVO's title. Beside it goes a difficulty label that is
 * the same fixed text for every paper.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;

import com.bj.questionbank.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;

import java.util.List;

/*
 * 历年真题
 * */
public class PaperAdapter extends BaseQuickAdapter<PaperVO, BaseViewHolder> {

    private Context context;

    public PaperAdapter(List<PaperVO> data, Context context) {
        super(R.layout.item_real_question, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           PaperVO item) {

        // The difficulty text is not read from the PaperVO.
        helper
            .setText(R.id.tv_paper_title,item.getTitle())
            .setText(R.id.tv_paper_difficulty,"难度：5.0");

    }


}
