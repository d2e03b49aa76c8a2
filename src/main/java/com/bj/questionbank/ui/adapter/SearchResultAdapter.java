/*
 * Shows search hits whose content marks matched words with <em> tags, rewriting those tags into
 * red font tags and rendering the result with Html.fromHtml. Taps on tv_exercise reach the
 * adapter's item-child click listener. matcherSearchText is a separate path that colours literal
 * keyword matches with spans.
 */
package com.bj.questionbank.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bj.questionbank.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.tiku.vo.ElaQuestionVO;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultAdapter extends BaseQuickAdapter<ElaQuestionVO, BaseViewHolder> {

    private Context context;
    private String key;


    public SearchResultAdapter(List<ElaQuestionVO> data, Context context, String key) {
        super(R.layout.item_search_result, data);
        this.context = context;
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElaQuestionVO item) {
        String content = item.getContent();
        TextView textView = helper.getView(R.id.tv_searchcontent);
        // [^<]+ only matches an <em> whose body holds no other tag, so "x<em>ab</em>y" becomes
        // "x<font color='red'>ab</font>y", while an <em> wrapping nested markup is not rewritten.
        String regExp = "<em>([^<]+)</em>";
        String replace = "<font color='red'>$1</font>";
        textView.setText(Html.fromHtml(content.replaceAll(regExp, replace)));

        helper.addOnClickListener(R.id.tv_exercise);

    }

    /**
     * 将关键字高亮显示
     * @param text 原文本
     * @param keyword 关键字
     * @param textView 显示结果的视图
     */
    public SpannableString matcherSearchText(String text, String keyword,TextView textView) {
        SpannableString ss = new SpannableString(text);
        // Pattern.quote makes regex characters in the keyword match literally; each
        // non-overlapping match gets its own colour span, and the spanned text is set on textView
        // as well as returned.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTheme)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
        return ss;
    }


}
