/*
 * Checks the single-question page. Opened from search, it hides the delete button and the answer
 * until asked, and its star adds and removes a favourite. Opened from the wrong list, an essay
 * shows its material and analysis, and delete removes the wrong entry and closes the page. open()
 * waits until both the question and its favourite state have loaded, so each check runs on a
 * settled page.
 */
package com.bj.questionbank.ui.activity.features;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.ui.viewmodel.ViewTopicModel;
import com.bj.questionbank.utils.Navigations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewTopicActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void questionShowsItsAnswerOnRequestAndKeepsItsFavouriteState() {
        // Opened from search, the page has a fixed title and hides delete; the analysis stays
        // hidden until tv_show_parsing is pressed.
        ViewTopicActivity page = open(1, Constants.TYPE_SEARCH, false);
        assertEquals("题目详情", text(page, R.id.tv_answer_name));
        assertEquals(View.GONE, page.findViewById(R.id.iv_delete).getVisibility());
        assertTrue(texts(row(page.findViewById(R.id.recyclerview), 0)).startsWith("素质教育的根本宗旨是"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_analysis).getVisibility());

        click(page, R.id.tv_show_parsing);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_sing).getVisibility());
        assertEquals("A", text(page, R.id.tv_answer));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_analysis).getVisibility());
        assertTrue(texts(row(page.findViewById(R.id.analysis_recyclerview), 0)).startsWith("素质教育以提高国民素质为根本宗旨"));

        // Starring writes question 1 to favourites. Reopening waits for the favourite state to
        // read true before the second press, so that press removes the entry instead of adding it
        // again.
        click(page, R.id.iv_favorite);
        await(() -> db(r -> r.findFavoriteById(1)) != null);
        page = open(1, Constants.TYPE_SEARCH, true);
        click(page, R.id.iv_favorite);
        await(() -> db(r -> r.findFavoriteById(1)) == null);
    }

    @Test
    public void wrongEssayShowsMaterialAndAnswerAndDeleteRemovesIt() {
        // Seeds the wrong-answer table directly, because the page's delete acts on that entry.
        db(r -> r.addWrong(new WrongQuestionInfo(23, false, "{}")));
        ViewTopicActivity page = open(23, Constants.TYPE_WRONG, false);
        assertEquals("我的错题", text(page, R.id.tv_answer_name));
        RecyclerView content = page.findViewById(R.id.recyclerview);
        // The essay's content list holds two rows, and the second is the case material.
        assertEquals(2, content.getAdapter().getItemCount());
        assertTrue(texts(row(content, 1)).startsWith("初二学生小林成绩一般"));

        click(page, R.id.tv_show_parsing);
        // For the essay, ll_sing stays hidden after tv_show_parsing, and the analysis list carries
        // the answer.
        assertEquals(View.GONE, page.findViewById(R.id.ll_sing).getVisibility());
        assertTrue(texts(row(page.findViewById(R.id.analysis_recyclerview), 0)).startsWith("李老师的做法值得肯定"));

        click(page, R.id.iv_delete);
        // Delete both removes the entry and finishes the page.
        await(page::isFinishing);
        assertNull(db(r -> r.findWrongById(23)));
    }

    /** The page for the question, once the question and its favourite state have arrived. */
    private static ViewTopicActivity open(long id, int type, boolean favourite) {
        Navigations.goActViewTopic(id, type);
        ViewTopicActivity page = next(ViewTopicActivity.class);
        ViewTopicModel model = new ViewModelProvider(page).get(ViewTopicModel.class);
        RecyclerView content = page.findViewById(R.id.recyclerview);
        // Boolean.valueOf(favourite).equals(...) is false while the live data still holds null, so
        // the wait also covers a favourite lookup that has not returned yet.
        await(() -> content.getAdapter().getItemCount() > 0
                && Boolean.valueOf(favourite).equals(model.queryFavoriteLiveData.getValue()));
        return page;
    }
}
