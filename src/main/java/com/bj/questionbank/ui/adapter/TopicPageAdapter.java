/*
 * Supplies the two subject pages and keeps each fragment it hands out in an array. That way
 * TopicFragment can reach the very instance on screen, even after the manager restores its
 * fragments.
 */
package com.bj.questionbank.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bj.questionbank.ui.fragment.HangCeFragment;
import com.bj.questionbank.ui.fragment.ShenLunFragment;

/**
 * 题库两个科目页：0 综合素质（HangCeFragment），1 教育知识与能力（ShenLunFragment）。
 * getItem 每个位置只创建一次，TopicFragment 拿到的就是分页显示的那个实例。
 */
public class TopicPageAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public TopicPageAdapter(FragmentManager fm, int count) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The array length is the page count. The loop below fills indexes 0 and 1, and getItem
        // maps position 0 to HangCeFragment and every other position to ShenLunFragment.
        fragments = new Fragment[count];
        // After a restore (a rotation, say) the pager shows the pages the manager kept, not new ones.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof HangCeFragment) {
                fragments[0] = fragment;
            } else if (fragment instanceof ShenLunFragment) {
                fragments[1] = fragment;
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page is created on first request and then returned unchanged on every later call.
        if (fragments[position] == null) {
            fragments[position] = position == 0
                    ? HangCeFragment.newInstance("", "")
                    : ShenLunFragment.newInstance("", "");
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
