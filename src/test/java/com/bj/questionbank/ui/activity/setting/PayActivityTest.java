/*
 * Tests the pay screen against a BackendServer, using a logged-in user without the feature. Each
 * test waits until the two products have loaded into the list, and payment goes through Alipay's
 * PayTask. Covered cases: the product rows and their single check, the phone requirement, an
 * unpaid answer that leaves the gated screens sending users back to PayActivity, and a paid
 * answer. In the paid case the screen polls the order until the server marks it paid, then unlocks
 * TK_TEACHER, returns RESULT_OK and finishes.
 */
package com.bj.questionbank.ui.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.ui.activity.features.FavoriteActivity;
import com.bj.questionbank.ui.activity.features.HistoryActivity;
import com.bj.questionbank.ui.activity.features.WrongActivity;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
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
    public void productsAreListedTheFirstCheckedAndATapMovesTheCheck() {
        // Passing false gives an account without the paid feature, which is the case this screen
        // serves.
        TestSupport.loggedInUser(server, false);
        PayActivity pay = openPay();
        RecyclerView list = pay.findViewById(R.id.recyclerview);
        // Row 0 is the half-year product and row 1 the permanent one; each row's text views are
        // checked in order: title, price, original price, description and feature line.
        assertEquals("\n教师资格证题库半年会员\n¥\n68.00\n原价 ¥\n128.00\n半年内畅享全部题库功能\n✔ 教师资格证题库全部功能，有效期6个月\n",
                texts(row(list, 0)));
        assertEquals("\n教师资格证题库永久会员\n¥\n128.00\n原价 ¥\n298.00\n一次购买，永久使用\n✔ 教师资格证题库全部功能\n",
                texts(row(list, 1)));
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 1));
        // Only the Alipay option is shown; the WeChat option is hidden.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.flAlipay).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.flWxPay).getVisibility());

        // The tap moves the check from row 0 to row 1, so at most one row is checked at a time.
        assertTrue(row(list, 1).performClick());
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));
    }

    @Test
    public void payingWithoutAPhoneIsRefused() {
        TestSupport.loggedInUser(server, false);
        PayActivity pay = openPay();
        click(pay, R.id.tv_pay);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // confirmOrderVO stays null, so the missing phone stops the flow before any order is
        // created.
        assertNull(pay.confirmOrderVO);
    }

    @Test
    public void anUnpaidAlipayAnswerLeavesTheGatesClosed() throws Exception {
        String phone = TestSupport.loggedInUser(server, false);
        PayActivity pay = openPay();
        row(pay.findViewById(R.id.recyclerview), 1).performClick();
        pay.<EditText>findViewById(R.id.etContactPhone).setText(phone);
        click(pay, R.id.tv_pay);
        // With no result set on PayTask beforehand, the payment ends in the "用户取消" toast.
        await(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        // The payment data is URL-encoded; once decoded, it must name the permanent product chosen
        // in row 1.
        assertTrue(URLDecoder.decode(pay.confirmOrderVO.getPaymentData(), StandardCharsets.UTF_8.name())
                .contains("\"subject\":\"教师资格证题库永久会员\""));
        assertFalse(pay.isFinishing());
        assertFalse(CacheUtils.canUse(FeatureEnum.TK_TEACHER));
        // Favorites are gated, so without the feature the navigation opens PayActivity instead.
        Navigations.goActFavorite(false);
        next(PayActivity.class);
    }

    @Test
    public void aPaidAnswerPollsTheOrderUntilPaidThenUnlocksTheGates() throws Exception {
        String phone = TestSupport.loggedInUser(server, false);
        PayActivity pay = openPay();
        pay.<EditText>findViewById(R.id.etContactPhone).setText(phone);
        // The result string is set before the click so the PayTask call inside it returns that
        // value.
        PayTask.setNextResultForTest("9000");
        click(pay, R.id.tv_pay);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog syncing = ShadowDialog.getLatestDialog();
        // Sleeping and then idling leaves time for a poll; the server still reports the order as
        // pending, so the syncing dialog stays up and the screen stays open.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("PENDING keeps polling", syncing.isShowing());
        assertFalse(pay.isFinishing());

        // After the server marks this phone's orders paid, the next poll dismisses the dialog and
        // finishes the screen with RESULT_OK.
        server.markOrdersPaid(phone);
        await(pay::isFinishing);
        assertFalse(syncing.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertTrue(CacheUtils.canUse(FeatureEnum.TK_TEACHER));
        // With the feature unlocked, each gated screen opens directly.
        Navigations.goActFavorite(false);
        next(FavoriteActivity.class);
        Navigations.goActWrong(false);
        next(WrongActivity.class);
        Navigations.goActHistory(0);
        next(HistoryActivity.class);
    }

    /**
     * Returns only after exactly two products are in the list, the count the tests rely on.
     */
    private static PayActivity openPay() {
        Navigations.goActPay();
        PayActivity pay = next(PayActivity.class);
        RecyclerView list = pay.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        return pay;
    }

    private static boolean checked(RecyclerView list, int position) {
        // Reads the radio button inside the row at that position.
        return row(list, position).<RadioButton>findViewById(R.id.rb_product_item).isChecked();
    }
}
