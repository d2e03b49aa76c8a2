/*
 * Each Integer item is an index that picks a title and a prompt from string-array resources loaded
 * once in the constructor and a drawable from the images table, which Glide loads into the row's
 * icon.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bj.questionbank.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShenlunTypeAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    private Context context;
    private String[] titles;
    private String[] prompts;
    /**
     * Indexed by item value, so item 2 shows ic_hangce_type5; with six entries, items must lie in
     * 0 to 5, and also within both string arrays.
     */
    private int[] images = {
            R.drawable.ic_hangce_type3,
            R.drawable.ic_hangce_type4,
            R.drawable.ic_hangce_type5,
            R.drawable.ic_hangce_type6,
            R.drawable.ic_hangce_type7,
            R.drawable.ic_hangce_type8,
    };


    public ShenlunTypeAdapter(List<Integer> data, Context context) {
        super(R.layout.item_hangce_type, data);
        this.context = context;
        titles = context.getResources().getStringArray(R.array.shenlun_titles);
        prompts = context.getResources().getStringArray(R.array.shenlun_prompts);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        helper.setText(R.id.tv_type_title, titles[item])
                .setText(R.id.tv_tpye_prompt, prompts[item]);

        Glide.with(context)
                .load(images[item])
                .into((ImageView) helper.getView(R.id.iv_hangce_type));

    }
}
