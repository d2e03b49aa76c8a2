/*
 * Opens the about screen through Navigations and checks its title, app name and version labels. It
 * then polls until the icon view holds a drawable, because the icon can be set after the screen is
 * shown.
 */
package com.bj.questionbank.ui.activity.setting;

import android.widget.ImageView;

import com.bj.questionbank.R;
import com.bj.questionbank.utils.Navigations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutUsShowsTheAppNameAndVersion() {
        Navigations.goActAboutUs();
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.title));
        assertEquals("教师资格题库", text(about, R.id.tv_app_name));
        assertEquals("Version:1.0.0", text(about, R.id.tv_app_version));
        await(() -> about.<ImageView>findViewById(R.id.iv_app_icon).getDrawable() != null);
    }
}
