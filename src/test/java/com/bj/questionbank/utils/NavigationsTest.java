/*
 * Checks the routing in Navigations. Every public ACT_ path constant must resolve through ARouter
 * to an activity declared in the manifest. Extras passed through goActRealQuestion and goActWeb
 * must arrive whole on the screens they open. A backend server runs per test so the paper list can
 * load.
 */
package com.bj.questionbank.utils;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.R;
import com.bj.questionbank.ui.activity.WebActivity;
import com.bj.questionbank.ui.activity.features.PaperListActivity;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.text;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationsTest {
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
    public void everyPathHasARouteToADeclaredScreen() throws IllegalAccessException {
        // Only public fields whose names start with ACT_ are taken as route paths; field.get(null)
        // requires each of them to be a static String.
        for (Field field : Navigations.class.getFields()) {
            if (field.getName().startsWith("ACT_")) {
                Postcard postcard = ARouter.getInstance().build((String) field.get(null));
                // completion fills the postcard's destination class from ARouter's route table;
                // resolveActivity gives null for an activity missing from the manifest, and the
                // field name becomes the failure message.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
                assertNotNull(field.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent, 0));
            }
        }
    }

    @Test
    public void objectExtraArrivesWhole() {
        Navigations.goActRealQuestion(11L, PaperTypeEnum.ZHENTI);
        PaperListActivity screen = next(PaperListActivity.class);

        // The title comes from the paper type, the papers listed from the category (11: 综合素质).
        assertEquals(PaperTypeEnum.ZHENTI.getDesc(), text(screen, R.id.title));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The list fills after a request, so the test waits for at least ten papers before reading
        // row 0.
        await(() -> list.getAdapter().getItemCount() >= 10);
        assertTrue(texts(row(list, 0)), texts(row(list, 0)).contains("2020年下半年中学《综合素质》真题"));
    }

    @Test
    public void plainExtrasArrive() {
        Navigations.goActWeb("用户协议", "file:///android_asset/disclaimer.html");
        WebActivity screen = next(WebActivity.class);

        // companyName is not among goActWeb's arguments, yet it is expected on the intent, so
        // goActWeb must add it itself.
        assertEquals("示例企业", screen.getIntent().getStringExtra("companyName"));
        assertEquals("用户协议", text(screen, R.id.title));
        // Robolectric's WebView shadow records the last URL loaded instead of rendering the page.
        assertEquals("file:///android_asset/disclaimer.html",
                shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
