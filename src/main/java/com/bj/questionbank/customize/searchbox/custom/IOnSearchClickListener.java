/*
 * Callback that receives the entered keyword when a search is triggered.
 */
package com.bj.questionbank.customize.searchbox.custom;

public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
