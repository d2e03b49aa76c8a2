/*
 * Checks search results for a keyword. It covers the keyword coloured in a hit, the next page
 * loading when the last row is bound, a retry after a failed page, and hits opening their question
 * page. results() opens the search and waits for the first ten hits, and each test runs against
 * its own stub server with a signed-in user.
 */
package com.bj.questionbank.ui.activity.features;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.Constants;
import com.bj.questionbank.R;
import com.bj.questionbank.utils.Navigations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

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
    public void hitsShowTheKeywordHighlightedAndTheNextPageAtTheListEnd() {
        RecyclerView list = results("教师");
        Spanned hit = (Spanned) ((TextView) row(list, 0).findViewById(R.id.tv_searchcontent)).getText();
        assertTrue(hit.toString().startsWith("“没有教不好的学生，只有不会教的教师。”"));
        // Exactly one span is expected, and its range must cover the keyword alone.
        ForegroundColorSpan[] marks = hit.getSpans(0, hit.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("教师", hit.subSequence(hit.getSpanStart(marks[0]), hit.getSpanEnd(marks[0])).toString());
        assertEquals(Color.RED, marks[0].getForegroundColor());

        // Scrolls first so that row 9 is laid out and bound, which triggers the next-page request;
        // five more hits make fifteen.
        list.scrollToPosition(9);
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        RecyclerView list = results("教师");
        // With the server stopped, binding row 9 makes the page request fail and show a toast.
        server.stop();
        list.scrollToPosition(9);
        row(list, 9);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // Restarted on the same port, so the repeated request below reaches it.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        list.getAdapter().notifyDataSetChanged(); // the last row shown again asks once more
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void hitAndItsButtonOpenTheQuestionPage() {
        RecyclerView list = results("教师");
        row(list, 0).performClick();
        Intent page = next(ViewTopicActivity.class).getIntent();
        assertEquals(2L, page.getLongExtra("id", 0));
        assertEquals(Constants.TYPE_SEARCH, page.getIntExtra("type", -1));
        // The tv_exercise button inside a row opens that row's question too; row 1 is question 3.
        row(list, 1).findViewById(R.id.tv_exercise).performClick();
        assertEquals(3L, next(ViewTopicActivity.class).getIntent().getLongExtra("id", 0));
    }

    private static RecyclerView results(String keyword) {
        Navigations.goActSearchRusult(keyword);
        RecyclerView list = next(SearchResultActivity.class).findViewById(R.id.recyclerview);
        // The first page holds ten hits.
        await(() -> list.getAdapter().getItemCount() == 10);
        return list;
    }
}
