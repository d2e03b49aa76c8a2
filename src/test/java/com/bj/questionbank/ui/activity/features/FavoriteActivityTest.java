/*
 * Checks the favourites screen end to end against a stub backend that is started before each test
 * and stopped after it. The first test stars one question from a review screen and another from a
 * search question page. It then checks that each question shows under its own tab, that a row
 * opens the question page, and that a long press deletes only that row's entry. The second test
 * checks that favourites written after the database is renamed are found through the renamed
 * instance.
 */
package com.bj.questionbank.ui.activity.features;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.BasicApp;
import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
import com.bj.questionbank.database.AppDatabase;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.QuestionDetailDto;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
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
    public void starredQuestionsAreListedByTabOpenAndCanBeRemoved() {
        // Signs a user in on the stub server before question 25 is fetched through the app's own
        // service, whose call returns the data directly.
        TestSupport.loggedInUser(server, true);
        // Starred while reviewing a 教育知识与能力 session, and on the question page of a search.
        TkQuestionVO q25 = HttpUtils.getService(TikuApiService.class).questionDetail(new QuestionDetailDto(25)).getData().getQuestions();
        // A one-question JIAOYU session at sheet position 0, built from question 25's own answer
        // and type, with 1000 as its timing.
        AnswerResultBean session = new AnswerResultBean(Collections.singletonList(new QuestionBean(q25, new ArrayList<>())),
                Collections.singletonList(new SheetBean(0, 1, q25.getAnswer(), q25.getQuestionType(), 25)), 1000, AnswerTypeEnum.JIAOYU);
        Navigations.goActParsing(session);
        // The star's database write does not finish within the click, so the test waits for the
        // row to appear.
        click(next(ParsingActivity.class), R.id.iv_favorite);
        await(() -> db(r -> r.findFavoriteById(25)) != null);
        Navigations.goActViewTopic(1, Constants.TYPE_SEARCH);
        ViewTopicActivity topic = next(ViewTopicActivity.class);
        // Waits for the loaded question's type prompt, so that the star is pressed on question 1
        // and not on a page still empty.
        await(() -> "单选题".equals(TestSupport.text(topic, R.id.tv_answer_prompt)));
        click(topic, R.id.iv_favorite);
        await(() -> db(r -> r.findFavoriteById(1)) != null);

        Navigations.goActFavorite(false);
        FavoriteActivity favorites = next(FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.recyclerview);
        // The default tab holds only question 1, the single-choice one; question 25 from the
        // JIAOYU session is under the rb_shenlun tab.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).startsWith("单选题\n"));
        assertTrue(texts(row(list, 0)).contains("素质教育的根本宗旨是"));
        // Switching tab filters at once, so the count is checked without waiting.
        favorites.findViewById(R.id.rb_shenlun).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("提出“教育即生活”"));

        assertTrue(row(list, 0).performClick());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewTopicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(25, open.getLongExtra("id", 0));
        assertEquals(Constants.TYPE_FAVORITE, open.getIntExtra("type", 0));

        // The long press opens a confirmation dialog. Its positive button removes the row, shows
        // the toast and deletes question 25 from the database, while question 1 under the other
        // tab stays.
        assertTrue(row(list, 0).performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(db(r -> r.findFavoriteById(25)));
        assertNotNull(db(r -> r.findFavoriteById(1)));

        // Opened with true, the screen starts on the rb_shenlun tab.
        Navigations.goActFavorite(true);
        FavoriteActivity shenlunFirst = next(FavoriteActivity.class);
        assertTrue(shenlunFirst.<RadioButton>findViewById(R.id.rb_shenlun).isChecked());
    }

    @Test
    public void afterTheDatabaseIsSwitchedFavouritesGoToTheNewOne() {
        // Starts from an empty favourites table and renames the database to "12". It then writes
        // through the db helper and reads back through AppDatabase's current instance, so a pass
        // means writes made after resetName reach the renamed database.
        BasicApp app = BasicApp.getIntance();
        assertTrue(db(r -> r.findAllFavorites()).isEmpty());
        AppDatabase.getInstance(app).resetName(app, "12");
        db(r -> r.addFavorite(new FavoriteQuestionInfo(7, false, 1L, "{}")));
        assertNotNull(db(r -> AppDatabase.getInstance(app).FavoriteDao().findById(7)));
    }
}
