/*
 * Supplies the home pager's pages. Position 0 is the question bank, position 1 is the hot page,
 * and every later position is the profile page, up to the count the caller gives. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
 */
package com.bj.questionbank.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bj.questionbank.ui.fragment.HotFragment;
import com.bj.questionbank.ui.fragment.MineFragment;
import com.bj.questionbank.ui.fragment.TopicFragment;

/**
 * 首页三页：0 题库，1 热门，2 我的
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private final int count;

    public MainPageAdapter(FragmentManager fm, int count) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentPagerAdapter calls getItem only for a position
        // whose fragment is not already in the manager.
        switch (position) {
            case 0:
                return TopicFragment.newInstance("", "");
            case 1:
                return HotFragment.newInstance("", "");
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
