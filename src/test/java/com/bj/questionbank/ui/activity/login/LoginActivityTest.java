/*
 * Tests login against a BackendServer started on the default port before each test and stopped
 * after it. Accounts are registered directly through CommonApiService. The login form is then
 * filled and submitted, and results are read from toasts, started activities and the CacheUtils
 * cache. The tests cover a successful login, the order of the form checks and a server refusal,
 * automatic login from a cached account at launch with a retry after a network error, and the
 * agreement links on the launch dialog, login and register screens. Asynchronous outcomes are
 * polled with TestSupport.await instead of being read once.
 */
package com.bj.questionbank.ui.activity.login;

import android.Manifest;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.ui.activity.WebActivity;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.SPUtils;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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
    public void loginOpensMainAndCachesTheAccount() {
        String phone = TestSupport.newPhone();
        // Registering through the API means the form only has to sign in, using a fresh number
        // from TestSupport.newPhone.
        HttpUtils.getService(CommonApiService.class).register(new RegisterDto(phone, "1234"));
        Navigations.goActLogin();
        LoginActivity login = next(LoginActivity.class);

        // The toast returned by submit is ignored here; success is judged by the screen that
        // starts after the reply.
        submit(login, true, phone, "1234");
        awaitScreen();

        next(MainActivity.class);
        assertTrue(login.isFinishing());
        // A successful login caches the entered phone and password, plus login data whose ischarge
        // config reads true.
        assertEquals(phone, CacheUtils.getUserPassword().getUserName());
        assertEquals("1234", CacheUtils.getUserPassword().getPassword());
        assertTrue(CacheUtils.getLoginData().getConfigBoolean("ischarge", false));
    }

    @Test
    public void loginChecksInOrderThenShowsServerRefusal() {
        String phone = TestSupport.newPhone();
        HttpUtils.getService(CommonApiService.class).register(new RegisterDto(phone, "1234"));
        Navigations.goActLogin();
        LoginActivity login = next(LoginActivity.class);

        // Each call breaks one rule that every earlier call satisfied, so the toast texts fix the
        // order of checks: agreement box, empty name, empty password, then phone format ("123"
        // with a password fails only that last check).
        assertEquals("请先同意并勾选《用户协议》《隐私政策》", submit(login, false, "", ""));
        assertEquals("请输入登录名", submit(login, true, "", ""));
        assertEquals("请输入密码", submit(login, true, "123", ""));
        assertEquals("请输入正确的手机号码", submit(login, true, "123", "1234"));
        // A valid phone with the wrong password passes the local checks and reaches the server,
        // whose refusal is shown as a toast; the screen stays open and nothing is started.
        submit(login, true, phone, "4321");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cachedAccountLogsInOnLaunchAndRetriesAfterNetworkError() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With sp_is_first set to false the first-run dialog is skipped, and loggedInUser leaves a
        // cached account, so the launch screen logs in without any input.
        SPUtils.setParam("sp_is_first", false);
        String phone = TestSupport.loggedInUser(server, false);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        awaitScreen();
        next(MainActivity.class);
        assertTrue(launch.isFinishing());

        // Once the server is stopped the automatic login fails: the launch screen shows the
        // network-error toast, reveals the refresh control and name, and stays open.
        server.stop();
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, launch.findViewById(R.id.iv_refresh).getVisibility());
        assertEquals(View.VISIBLE, launch.findViewById(R.id.tv_name).getVisibility());
        assertFalse(launch.isFinishing());

        // The stand-in keeps accounts in memory: the account is made again on the restarted one.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        HttpUtils.getService(CommonApiService.class).register(new RegisterDto(phone, "1234"));
        // Tapping iv_refresh retries the login with the cached account, which now succeeds and
        // opens MainActivity.
        click(launch, R.id.iv_refresh);
        awaitScreen();
        next(MainActivity.class);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebScreen() throws IOException {
        // The launch dialog's links are checked while the dialog is left unanswered.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        TextView dialogText = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        openLink(dialogText, "用户协议", "disclaimer.html");
        openLink(dialogText, "隐私政策", "privacy.html");

        Navigations.goActLogin();
        LoginActivity login = next(LoginActivity.class);
        openLink(login.findViewById(R.id.tv_protocol), "用户协议", "disclaimer.html");
        openLink(login.findViewById(R.id.tv_protocol_end), "隐私政策", "privacy.html");

        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        openLink(register.findViewById(R.id.tv_protocol), "用户协议", "disclaimer.html");
        openLink(register.findViewById(R.id.tv_protocol_end), "隐私政策", "privacy.html");
    }

    /** Clicks the link over the title's characters and checks the web screen it opens. */
    static void openLink(TextView view, String title, String asset) throws IOException {
        Spanned text = (Spanned) view.getText();
        ClickableSpan link = null;
        // Keeps the last span whose covered text contains the title; if no span matches, link
        // stays null and the assertion reports the whole text.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(title)) {
                link = span;
            }
        }
        assertTrue("no link over " + title + " in " + text, link != null);
        link.onClick(view);
        // The web screen must show the title and load the asset URL; reading one byte that is not
        // -1 proves the asset file exists and is not empty.
        WebActivity web = next(WebActivity.class);
        assertEquals(title, text(web, R.id.title));
        assertEquals("file:///android_asset/" + asset,
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNotEquals(-1, web.getAssets().open(asset).read());
    }

    /**
     * Sets the agreement box and both fields, clicks login and returns the newest toast text,
     * which can only stand for this click's result when the check runs synchronously; server
     * replies are awaited separately.
     */
    private static String submit(LoginActivity login, boolean agreed, String phone, String password) {
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(agreed);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.tv_login);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void awaitScreen() {
        // Peeks rather than pops, so the caller's next() can still consume the started activity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
