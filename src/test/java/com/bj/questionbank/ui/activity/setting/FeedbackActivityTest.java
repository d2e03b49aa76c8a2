/*
 * Checks the feedback screen's counter and submit flow. The counter shows the typed length over
 * 120, and input is cut at 120 characters. Submitting shows a loading dialog, then a thanks toast,
 * and finishes the screen.
 */
package com.bj.questionbank.ui.activity.setting;

import android.app.Dialog;
import android.widget.EditText;

import com.bj.questionbank.R;
import com.bj.questionbank.utils.Navigations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.text;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackCountsUpTo120CharactersThenSubmitsThanksAndCloses() {
        Navigations.goActFeedback();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        assertEquals("0/120", text(feedback, R.id.tv_number));
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("题目解析很清楚");
        assertEquals("7/120", text(feedback, R.id.tv_number));
        // A char array of 130 NULs with each NUL replaced gives 130 copies of one character; the
        // field keeps 120, so the counter stops at 120/120.
        content.setText(new String(new char[130]).replace('\0', '好'));
        assertEquals(120, content.length());
        assertEquals("120/120", text(feedback, R.id.tv_number));

        click(feedback, R.id.tv_submit);
        // The screen's finishing is awaited instead of the dialog, because the dialog may already
        // be dismissed by then.
        await(feedback::isFinishing);
        // The wait is random (1 to 1500 ms): the dialog may already be gone, so it is read after.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog's text is collected from its decor view, which can still be read after
        // dismissal.
        assertTrue(texts(progress.getWindow().getDecorView()).contains("加载中..."));
        assertFalse(progress.isShowing());
        assertEquals("您的意见已经提交到后台，我们会努力做好这款软件，谢谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
    }
}
