/*
 * Passes each keyword submitted from the search box straight to the search results screen, without
 * checking or changing it.
 */
package com.bj.questionbank.ui.fragment;

import android.content.Context;

import com.bj.questionbank.customize.searchbox.custom.IOnSearchClickListener;
import com.bj.questionbank.utils.Navigations;

public class SearchCallBack implements IOnSearchClickListener {

    private Context context;
    public SearchCallBack(Context context){
        this.context = context;
    }

    @Override
    public void OnSearchClick(String keyWords) {
        //将查询的搜索词传到搜索结果页
        Navigations.goActSearchRusult(keyWords);
    }
}
