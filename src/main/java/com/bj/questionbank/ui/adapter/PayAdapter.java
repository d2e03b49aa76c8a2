/*
 * Lists purchasable products, each wrapped in a CheckableBean, as radio-style rows where only the
 * row at selectPosition is drawn checked with the highlighted background. Callers move the choice
 * with setSelectPosition, which rebinds every row, and read it back with getSelectPosition.
 * convert fills name, description, both prices and a feature summary from getProductFeatureStr,
 * then hides whichever of description and features came out blank.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bj.questionbank.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.bean.CheckableBean;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.utils.Linq;

import java.util.List;

/**
 * 支付商品适配器
 */
public class PayAdapter extends BaseQuickAdapter<CheckableBean<ProductVO>, BaseViewHolder> {

    private Context context;

    /**
     * Starts at 0, so the first row is checked before the user picks anything; it is compared with
     * the holder's layout position, not with the bean.
     */
    private int selectPosition;


    public PayAdapter(List<CheckableBean<ProductVO>> data, Context context) {
        super(R.layout.item_pay, data);
        this.context = context;
        selectPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckableBean<ProductVO> item) {

        ProductVO data = item.getData();
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setChecked(R.id.rb_product_item, true)
                    .setBackgroundRes(R.id.ll_product_wrapper, R.drawable.bg_common_product_item_checked);
        } else {
            helper.setChecked(R.id.rb_product_item, false)
                    .setBackgroundRes(R.id.ll_product_wrapper, R.drawable.bg_common_product_item);
        }


        helper.setText(R.id.tv_product_name, data.getName())
                .setText(R.id.tv_product_desc, data.getDescription())
                .setText(R.id.tv_old_price, data.getOldPrice().toString())
                .setText(R.id.tv_current_price, data.getPrice().toString())
                .setText(R.id.tv_product_features, getProductFeatureStr(data));

        // Must run after the setText calls above, because visibleOrGone decides from the text just
        // bound; whitespace-only text counts as empty.
        visibleOrGone(helper.getView(R.id.tv_product_features));
        visibleOrGone(helper.getView(R.id.tv_product_desc));

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding every row is what clears the check and highlighted background from the
        // previously selected row.
        notifyDataSetChanged();
    }

    private void visibleOrGone(TextView textView) {
        if (textView.getText().toString().trim().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds one line per product feature, joined with newlines: a check mark and the feature
     * description, then a comma and the amount description if the amount is limited, then a
     * validity suffix of expire length and unit if expiry is limited. Two features give two lines.
     */
    private String getProductFeatureStr(ProductVO item) {
        String desc = Linq.of(item.getProductFeatures())
                .map(pf -> {
                    StringBuilder sb = new StringBuilder();
                    sb.append("✔ " + pf.getFeature().getDesc());

                    if (pf.isLimitAmount()){
                        sb.append(", " + pf.getAmountDesc());
                    }

                    if (pf.isLimitExpireTime()){
                        sb.append("，有效期" + pf.getExpireLength() + pf.getExpireUnit().getDesc());
                    }

                    return sb.toString();
                })
                .join("\n");
        return desc;
    }
}
