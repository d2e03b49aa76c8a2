/*
 * Drives the launch screen under Robolectric and checks its first-run agreement dialog. Accepting
 * closes the dialog, writes false to the sp_is_first preference, opens LoginActivity and finishes
 * the launch screen, and a later launch skips the dialog. Declining finishes the launch screen,
 * starts nothing and leaves the preference unset. Both storage permissions are granted before
 * every test.
 */
package com.bj.questionbank.ui.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.bj.questionbank.R;
import com.bj.questionbank.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.bj.questionbank.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void grantStorage() {
        // Robolectric starts with permissions denied, so both storage permissions are granted up
        // front and every test runs with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchAgreementOpensLoginAndIsNotAskedAgain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(launch.getString(R.string.dialog_frist_enter),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        // Idling the main looper runs the work the click posted, so the dismissal, the preference
        // write and the started activity can be checked straight after.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The default true comes back only when the key is absent, so reading false proves the
        // click wrote the flag.
        assertEquals(false, SPUtils.getParam("sp_is_first", true));
        next(LoginActivity.class);
        assertTrue(launch.isFinishing());

        // The second launch creates no new dialog: the latest dialog is still the first one,
        // because sp_is_first is now false, and the screen goes straight to login.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        next(LoginActivity.class);
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();

        assertTrue(launch.isFinishing());
        // Nothing was started, so declining never reaches the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(true, SPUtils.getParam("sp_is_first", true));
    }
}
