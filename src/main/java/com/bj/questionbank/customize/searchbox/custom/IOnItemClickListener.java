/*
 * Callbacks for a tapped list item and for its delete action.
 */
package com.bj.questionbank.customize.searchbox.custom;

public interface IOnItemClickListener {
    void onItemClick(String item);
    void onItemDeleteClick(String item);
}
