/*
 * Shows the practice categories; each item is an Integer index into three parallel arrays. Titles
 * and prompts are string arrays read once from resources in the constructor. Icons come from a
 * fixed drawable table. On each bind the index selects all three, and Glide loads the drawable
 * into the row's image view.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bj.questionbank.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 行测练习adapter
 * */
public class HangceTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Eight icons, so item values 0–7 are usable here; any index past an array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] images = {
            R.drawable.ic_hangce_type1,
            R.drawable.ic_hangce_type2,
            R.drawable.ic_hangce_type3,
            R.drawable.ic_hangce_type4,
            R.drawable.ic_hangce_type5,
            R.drawable.ic_hangce_type6,
            R.drawable.ic_hangce_type7,
            R.drawable.ic_hangce_type8};
    private String[] titles;
    private String[] prompts;
    private Context context;

    public HangceTypeAdapter(List<Integer> data, Context context) {
        super(R.layout.item_hangce_type, data);
        this.context = context;
        // Read once so binds only index into the arrays; their order must match the icon table's.
        titles =  context.getResources().getStringArray(R.array.hangce_titles);
        prompts =  context.getResources().getStringArray(R.array.hangce_prompts);
    }


    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_type_title,titles[item])
                .setText(R.id.tv_tpye_prompt,prompts[item]);

        // Glide is given a drawable resource id and loads it into the row's ImageView.
        Glide.with(context)
                .load(images[item])
                .into((ImageView) helper.getView(R.id.iv_hangce_type));
    }

}
