/*
 * Tests the 我的 page of MainActivity for a user logged in on a BackendServer. Choosing the mine
 * item in the bottom navigation moves the ViewPager to page 2, and the page shows the phone as the
 * user name. Each row is checked by the activity class its click starts, and the two agreement
 * rows also pass a title and an asset URL to WebActivity. Logging out clears both cached
 * credentials and login data, opens LoginActivity and finishes MainActivity.
 */
package com.bj.questionbank.ui.fragment;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.ui.activity.SelectHistoryActivity;
import com.bj.questionbank.ui.activity.WebActivity;
import com.bj.questionbank.ui.activity.features.FavoriteActivity;
import com.bj.questionbank.ui.activity.features.WrongActivity;
import com.bj.questionbank.ui.activity.login.LoginActivity;
import com.bj.questionbank.ui.activity.setting.AboutUsActivity;
import com.bj.questionbank.ui.activity.setting.FeedbackActivity;
import com.bj.questionbank.utils.Navigations;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void mineRowsOpenTheirScreensAndLogOutReturnsToLogin() {
        // The returned phone is the name the page must show.
        String phone = TestSupport.loggedInUser(server, true);
        Navigations.goActMain();
        MainActivity main = next(MainActivity.class);
        // Selecting the item by id triggers the navigation listener, which here moves the pager to
        // index 2.
        main.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_main_mine);
        assertEquals(2, main.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        assertEquals(phone, text(main, R.id.tv_username));

        assertOpens(main, R.id.ll_favorite, FavoriteActivity.class);
        assertOpens(main, R.id.ll_wrong, WrongActivity.class);
        // The history row opens SelectHistoryActivity, not HistoryActivity.
        assertOpens(main, R.id.ll_history, SelectHistoryActivity.class);
        assertOpens(main, R.id.rl_about_us, AboutUsActivity.class);
        assertOpens(main, R.id.rl_feedback, FeedbackActivity.class);
        Intent web = assertOpens(main, R.id.rl_xieyi, WebActivity.class);
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals("file:///android_asset/disclaimer.html", web.getStringExtra("url"));
        web = assertOpens(main, R.id.rl_yinsi, WebActivity.class);
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals("file:///android_asset/privacy.html", web.getStringExtra("url"));

        // Checked before logout, so a later finish can only come from the logout click.
        assertFalse(main.isFinishing());
        click(main, R.id.rl_logout);
        assertNull(CacheUtils.getUserPassword());
        assertNull(CacheUtils.getLoginData());
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    private static Intent assertOpens(MainActivity main, int row, Class<?> screen) {
        // Each click must start exactly one activity: the intent is consumed here, and if nothing
        // started, the null intent makes the class check throw.
        click(main, row);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
