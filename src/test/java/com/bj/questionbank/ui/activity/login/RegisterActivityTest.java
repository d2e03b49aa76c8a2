/*
 * Tests the register screen against a BackendServer on the default port, started before and
 * stopped after each test. One test reaches the screen from login and registers a fresh phone. It
 * then confirms the account through a direct CommonApiService login and checks that only the
 * register screen finished. The other test registers a number first, walks the form checks one at
 * a time and ends on the server's refusal of the taken number.
 */
package com.bj.questionbank.ui.activity.login;

import android.widget.CheckBox;
import android.widget.EditText;

import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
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
    public void registerFromLoginCreatesTheAccount() {
        Navigations.goActLogin();
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = TestSupport.newPhone();

        // On success the register screen finishes while the login screen beneath it stays open.
        submit(register, true, phone, "1234");
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(register.isFinishing());
        assertFalse(login.isFinishing());
        // A direct API login with the same credentials proves the server stored the account.
        assertTrue(HttpUtils.getService(CommonApiService.class).login(new LoginDto(phone, "1234")).success());
    }

    @Test
    public void registerChecksInOrderThenShowsServerRefusal() {
        String taken = TestSupport.newPhone();
        HttpUtils.getService(CommonApiService.class).register(new RegisterDto(taken, "1234"));
        Navigations.goActRegister();
        RegisterActivity register = next(RegisterActivity.class);

        // Each call fixes the previous fault, which pins the order: agreement, empty name, phone
        // format, empty password, then a password shorter than four characters.
        assertEquals("请先同意并勾选《用户协议》《隐私政策》", submit(register, false, "", ""));
        assertEquals("用户名不能为空", submit(register, true, "", ""));
        // This value has eleven digits yet is still rejected, so the phone rule is more than a
        // length check.
        assertEquals("请输入正确的手机号码", submit(register, true, "14812345678", ""));
        assertEquals("密码不能为空", submit(register, true, taken, ""));
        assertEquals("密码不能少于4位", submit(register, true, taken, "123"));
        // With every local rule met, the taken number reaches the server; its refusal toast keeps
        // the screen open.
        submit(register, true, taken, "1234");
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /**
     * Mirrors LoginActivityTest's submit but clicks tv_register. The returned toast is meaningful
     * only for synchronous checks.
     */
    private static String submit(RegisterActivity register, boolean agreed, String phone, String password) {
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(agreed);
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_password)).setText(password);
        click(register, R.id.tv_register);
        return ShadowToast.getTextOfLatestToast();
    }
}
