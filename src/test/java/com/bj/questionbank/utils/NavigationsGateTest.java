/*
 * Checks that paid entry points open PayActivity for a logged-in user without the feature. The
 * same actions must open the real screen once loggedInUser(server, true) is called. The gates
 * covered are random practice after the free draws, chapters beyond a recorded answered count,
 * vip-only papers of a paper list, and favourites, wrong answers and history. The server runs per
 * test, and assertStarted polls with await because some screens start only after a request
 * returns.
 */
package com.bj.questionbank.utils;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.ui.activity.features.AnswerActivity;
import com.bj.questionbank.ui.activity.features.ChapterExercisesActivity;
import com.bj.questionbank.ui.activity.features.PaperListActivity;
import com.bj.questionbank.ui.activity.setting.PayActivity;
import com.bj.questionbank.ui.fragment.HangCeFragment;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paid-content gates (charging is on in the stand-in's config): without TK_TEACHER they lead to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationsGateTest {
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
    public void randomPracticeBeyondTheFreeDrawsNeedsTheFeature() {
        loggedInUser(server, false);
        Navigations.goActMain();
        MainActivity main = next(MainActivity.class);
        // Takes the first fragment of main and its first child as the HangCeFragment; the cast
        // fails if that fragment order changes.
        HangCeFragment hangce = (HangCeFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        RecyclerView cards = hangce.getView().findViewById(R.id.recyclerview);
        // Exactly three clicks on card 1 must start AnswerActivity before the fourth starts
        // PayActivity.
        for (int draw = 0; draw < 3; draw++) {
            row(cards, 1).performClick();
            assertStarted(AnswerActivity.class);
        }
        row(cards, 1).performClick();
        assertStarted(PayActivity.class);

        // The user gains the feature while the same grid stays open, and the next click opens the
        // answer screen, so the feature is checked at click time and not when the grid was built.
        loggedInUser(server, true);
        row(cards, 1).performClick();
        assertStarted(AnswerActivity.class);
    }

    @Test
    public void chaptersBeyondTheFreeAnsweredCountNeedTheFeature() {
        loggedInUser(server, false);
        // The schedule row is written before openChapters so the chapter list loads it; after the
        // second row is added, the chapters are opened again so the list reloads.
        db(r -> r.addSchedule(new ScheduleQuestionInfo(1101, "", 0, 0, 50, "")));
        RecyclerView chapters = openChapters();
        row(chapters, 1).performClick();
        assertStarted(AnswerActivity.class);

        db(r -> r.addSchedule(new ScheduleQuestionInfo(1102, "", 0, 0, 1, "")));
        chapters = openChapters();
        row(chapters, 2).performClick();
        assertStarted(PayActivity.class);

        loggedInUser(server, true);
        row(chapters, 2).performClick();
        assertStarted(AnswerActivity.class);
    }

    @Test
    public void vipOnlyPaperOfAPaperListNeedsTheFeature() {
        loggedInUser(server, false);
        Navigations.goActRealQuestion(11, PaperTypeEnum.YUCE);
        RecyclerView papers = next(PaperListActivity.class).findViewById(R.id.recyclerview);
        // The paper list fills after a request, so the test waits for both papers; row 1 is the
        // vip-only paper and row 0 is a free one.
        await(() -> papers.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(papers, 1)).contains("2020年《综合素质》考前押题卷"));
        row(papers, 1).performClick();
        assertStarted(PayActivity.class);
        row(papers, 0).performClick();
        assertStarted(AnswerActivity.class);

        loggedInUser(server, true);
        row(papers, 1).performClick();
        assertStarted(AnswerActivity.class);
    }

    @Test
    public void favouritesWrongAnswersAndHistoryNeedTheFeature() {
        loggedInUser(server, false);
        // These three calls must each start PayActivity directly, with no screen opened in
        // between.
        Navigations.goActFavorite(false);
        assertStarted(PayActivity.class);
        Navigations.goActWrong(true);
        assertStarted(PayActivity.class);
        Navigations.goActHistory(0);
        assertStarted(PayActivity.class);
    }

    private static RecyclerView openChapters() {
        Navigations.goActChapterExercises();
        RecyclerView chapters = next(ChapterExercisesActivity.class).findViewById(R.id.recyclerview);
        // The adapter fills after a request, so the helper waits until all five chapter rows are
        // present before returning.
        await(() -> chapters.getAdapter().getItemCount() == 5);
        return chapters;
    }

    /** Waits for the screen the app opens next (some open after a request). */
    private static void assertStarted(Class<?> screen) {
        // The lambda can only write through an effectively final reference, hence the one-element
        // array. Each poll pops one intent, so a screen started earlier but never asserted would
        // be returned here first.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
    }
}
