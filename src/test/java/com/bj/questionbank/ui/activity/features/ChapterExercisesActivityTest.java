/*
 * Tests chapter progress: each row shows answered over total and a PercentageRing, and both follow
 * the ScheduleQuestionInfo row Room keeps per chapter. Tests either answer questions through
 * AnswerActivity and submit, or seed Room with db() first, then open the list and wait for its
 * five chapters. The ring's drawn percentage and text colour are private fields, so assertRing
 * reads them by reflection after a second of looper time lets the animation end. The activity is
 * kept in a field so that tearDown can unregister it from EventBus.
 */
package com.bj.questionbank.ui.activity.features;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.PercentageRing;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.utils.Navigations;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.text;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterExercisesActivityTest {
    private BackendServer server;
    /**
     * Set by openChapters and used for resource lookups and by tearDown; each test must call
     * openChapters before tearDown runs.
     */
    private ChapterExercisesActivity chapters;

    @Before
    public void startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void stopServer() {
        // The screen is never destroyed here; later tests' progress events must not reach it.
        EventBus.getDefault().unregister(chapters);
        server.stop();
    }

    @Test
    public void progressOfTwoRoundsAddsUpInRoomAndTheRing() throws Exception {
        RecyclerView list = openChapters();
        // Before any answer the row reads 0/6 and the ring shows 0 in grey.
        assertEquals("职业理念\n已做题：0/6\n", texts(row(list, 0)));
        assertRing(list, 0, R.color.color_BDBDBD);

        AnswerActivity answer = openChapter(list, 0);
        assertEquals("1/6", text(answer, R.id.tv_answer_prompt));
        choose(answer, 0, R.id.rb_A); // question 1: A is right
        choose(answer, 1, R.id.rb_A); // question 2: B is right
        submit(answer);
        await(() -> texts(row(list, 0)).contains("已做题：2/6"));
        // The ring shows right over answered, not answered over total: 1 of 2 gives 50, in the
        // theme colour.
        assertRing(list, 50, R.color.colorTheme);
        // Room holds 1 right, 1 wrong and answered ids 1 and 2.
        assertEquals("1 1 [1, 2]", progress(2));

        // The next round serves only the four unanswered questions, starting at question 3.
        answer = openChapter(list, 0);
        assertEquals("1/4", text(answer, R.id.tv_answer_prompt));
        choose(answer, 0, R.id.rb_C); // question 3: C is right
        submit(answer);
        await(() -> texts(row(list, 0)).contains("已做题：3/6"));
        // 2 right of 3 answered draws 66 (two thirds cut down to a whole number) and switches to
        // green.
        assertRing(list, 66, R.color.color_green_500);
        assertEquals("2 1 [1, 2, 3]", progress(3));
    }

    @Test
    public void finishedChapterOffersTheResetWhichClearsItsProgress() {
        // Seeds chapter 1104 as finished, with 3 right, 1 wrong, 4 answered and its four ids.
        db(r -> r
                .addSchedule(new ScheduleQuestionInfo(1104, "", 3, 1, 4, "15, 16, 17, 18")));
        RecyclerView list = openChapters(); // stored chapters come first
        assertEquals("文化素养\n已做题：4/4\n", texts(row(list, 0)));

        // A finished chapter shows a reset dialog instead of opening its questions, so no screen
        // starts.
        row(list, 0).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(chapters.getString(R.string.dialog_reset_schedule, "文化素养"),
                texts(dialog.findViewById(R.id.dialog_content)).trim());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        dialog.findViewById(R.id.tv_ok).performClick();
        // After OK, the test expects the success toast, a closed dialog, a row back at 0/4, and
        // zero counts with an empty id list in Room.
        await(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("文化素养\n已做题：0/4\n", texts(row(list, 0)));
        ScheduleQuestionInfo info = stored(1104);
        assertEquals("0 0 0 ", info.getCorrectCount() + " " + info.getErrorCount() + " " + info.getAnswerCount()
                + " " + info.getAnswerIds());
    }

    @Test
    public void chapterWithNoRightAnswerShowsZeroOnTheRing() throws Exception {
        // 0 right of 2 answered draws 0, but in the theme colour rather than the grey of an
        // untouched chapter.
        db(r -> r.addSchedule(new ScheduleQuestionInfo(1104, "", 0, 2, 2, "15, 16")));
        RecyclerView list = openChapters();
        assertRing(list, 0, R.color.colorTheme);
    }

    private RecyclerView openChapters() {
        Navigations.goActChapterExercises();
        chapters = next(ChapterExercisesActivity.class);
        RecyclerView list = chapters.findViewById(R.id.recyclerview);
        // Waiting for all five chapters shows the list has loaded, so row 0 is final.
        await(() -> list.getAdapter().getItemCount() == 5);
        return list;
    }

    private static AnswerActivity openChapter(RecyclerView list, int position) {
        row(list, position).performClick();
        // The answer screen starts only after the chapter's questions are fetched, so the test
        // waits for the start.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AnswerActivity answer = next(AnswerActivity.class);
        // Only the prefix is checked because a round's size depends on how many questions are
        // still unanswered.
        await(() -> text(answer, R.id.tv_answer_prompt).startsWith("1/"));
        return answer;
    }

    private static void choose(AnswerActivity answer, int position, int option) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView pager = answer.findViewById(R.id.recyclerview);
        pager.findViewHolderForAdapterPosition(position).itemView.findViewById(option).performClick();
    }

    private static void submit(AnswerActivity answer) {
        click(answer, R.id.tv_submit_answer);
        next(AnswerResultActivity.class);
    }

    /** Chapter 1101 as Room holds it once it counts this many answered: right, wrong, the ids. */
    private static String progress(int answered) {
        ScheduleQuestionInfo[] info = new ScheduleQuestionInfo[1];
        // The one-element array lets the lambda keep the last row read; polling continues until
        // Room shows the expected answered count, because the row is written in the background.
        await(() -> (info[0] = stored(1101)).getAnswerCount() == answered);
        return info[0].getCorrectCount() + " " + info[0].getErrorCount() + " [" + info[0].getAnswerIds() + "]";
    }

    private static ScheduleQuestionInfo stored(long chapter) {
        // The repository looks chapters up by an int id.
        return db(r -> r.findScheduleById((int) chapter));
    }

    /** The first chapter's ring once its animation ends: the percentage and colour it draws. */
    private void assertRing(RecyclerView list, int percent, int colour) throws Exception {
        PercentageRing ring = row(list, 0).findViewById(R.id.circle);
        // One second of looper time lets the ring's animation reach its final values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(percent, field(ring, "currentPercent"));
        assertEquals(ContextCompat.getColor(chapters, colour), field(ring, "textColor"));
    }

    private static int field(View view, String name) throws Exception {
        // getDeclaredField finds only fields PercentageRing declares itself, so the names must
        // match its private fields exactly.
        Field field = PercentageRing.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(view);
    }
}
