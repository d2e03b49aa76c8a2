/*
 * Main screen: a ViewPager of three fragments supplied by MainPageAdapter, driven by a bottom
 * navigation bar. Each navigation item sets the pager to a fixed page index. All three pages stay
 * in memory.
 */
package com.bj.questionbank;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.bj.questionbank.databinding.ActivityMainBinding;
import com.bj.questionbank.ui.adapter.MainPageAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

public class MainActivity  extends BaseActivity<ActivityMainBinding, EmptyViewModel> {
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();

        // The count of 3 must match the number of navigation items handled below, which use
        // indices 0, 1 and 2.
        MainPageAdapter mainAdapter = new MainPageAdapter(getSupportFragmentManager(),3);

        viewBinding.viewpager.setAdapter(mainAdapter);

        viewBinding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Menu item to page mapping: topic is page 0, hot is page 1, mine is page 2.
                switch (menuItem.getItemId()) {
                    case R.id.navigation_mian_topic:
                        viewBinding.viewpager.setCurrentItem(0);

                        return true;
                    case R.id.navigation_main_hot:
                        viewBinding.viewpager.setCurrentItem(1);

                        return true;
                    case R.id.navigation_main_mine:
                        viewBinding.viewpager.setCurrentItem(2);

                        return true;
                    default:

                }
                // Unknown item IDs also return true, so the bar still shows the tapped item as
                // selected even though the page does not change.
                return true;
            }
        });

        // With three pages, a limit of 3 on each side keeps every fragment alive, so switching
        // tabs does not recreate a page.
        viewBinding.viewpager.setOffscreenPageLimit(3);
    }


}
