/*
 * Robolectric tests of the main screen, run against a stub backend started before each test and
 * stopped after it. Each test opens MainActivity through Navigations and takes the started
 * activity with next. The first test clicks each bottom navigation item and checks both the pager
 * index and which fragment is resumed; the second checks that showing the same fragment twice
 * leaves it visible.
 */
package com.bj.questionbank;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bj.questionbank.ui.fragment.HotFragment;
import com.bj.questionbank.ui.fragment.MineFragment;
import com.bj.questionbank.ui.fragment.TopicFragment;
import com.bj.questionbank.utils.Navigations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bottomNavigationSwitchesPages() {
        Navigations.goActMain();
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The first page is shown at start, before any tab is clicked.
        assertEquals(TopicFragment.class, shown(main));

        click(main, R.id.navigation_main_hot);
        // Each navigation item maps to one pager index: hot 1, mine 2, topic 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(HotFragment.class, shown(main));
        click(main, R.id.navigation_main_mine);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(MineFragment.class, shown(main));
        click(main, R.id.navigation_mian_topic);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(TopicFragment.class, shown(main));
    }

    @Test
    public void fragmentShownAgainStaysShown() {
        Navigations.goActMain();
        MainActivity main = next(MainActivity.class);
        Fragment fragment = new Fragment();
        main.showFragment(android.R.id.content, fragment);
        // Idling the main looper runs the pending fragment transaction, so the first show has
        // completed before the second call.
        shadowOf(Looper.getMainLooper()).idle();
        main.showFragment(android.R.id.content, fragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing a fragment that is already shown must not hide it.
        assertFalse(fragment.isHidden());
    }

    /** The page the pager shows: the one it lets resume. */
    private static Class<?> shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment.getClass();
            }
        }
        // Null when no fragment is resumed, so an assertEquals against a class fails with a clear
        // message instead of throwing.
        return null;
    }
}
