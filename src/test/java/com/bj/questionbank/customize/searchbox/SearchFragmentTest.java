/*
 * Drives the search dialog opened from the main screen's pages, against a local BackendServer and
 * a logged-in free user. Each test reopens MainActivity through Navigations and taps a page's
 * search icon. open() finds the dialog by its fragment tag, type() fills in the keyword, and
 * search() submits it, expecting SearchResultActivity to start with that keyword and the dialog to
 * be removed. The history test relies on the history outliving MainActivity, newest first, with
 * row taps searching again and the delete and clean controls shrinking the list.
 */
package com.bj.questionbank.customize.searchbox;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.ui.activity.features.SearchResultActivity;
import com.bj.questionbank.utils.Navigations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // The server must be up before loggedInUser, which registers and logs in through HTTP
        // calls it answers; tearDown stops it after each test.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchIconsOpenTheBoxWhoseKeywordOpensResults() {
        MainActivity main = openMain();
        SearchFragment box = open(main, 0);
        // With a keyword of spaces only, the test expects no screen to start and the dialog to
        // stay shown.
        type(box, "  ");
        box.getView().findViewById(R.id.iv_search_search).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(box.getDialog().isShowing());

        search(box, "教师");
        // Switching to the hot page checks that page 1's own search icon opens the same dialog,
        // found under the same tag.
        click(main, R.id.navigation_main_hot);
        search(open(main, 1), "学生");
    }

    @Test
    public void historyIsKeptAcrossLaunchesSearchedAgainDeletedAndCleared() {
        // Each search runs from a fresh MainActivity, so the history must survive the screen that
        // recorded it.
        search(open(openMain(), 0), "教师");
        search(open(openMain(), 0), "学生");

        SearchFragment box = open(openMain(), 0);
        RecyclerView history = box.getView().findViewById(R.id.rv_search_history);
        // 学生 was searched after 教师, so it is row 0.
        assertEquals("学生\n", texts(row(history, 0)));
        assertEquals("教师\n", texts(row(history, 1)));
        row(history, 1).performClick();
        assertEquals("教师", next(SearchResultActivity.class).getIntent().getStringExtra("keyword"));

        // Searching 教师 again from the history moves it to the top, so row 1 is now 学生, whose
        // delete icon is tapped next.
        box = open(openMain(), 0);
        history = box.getView().findViewById(R.id.rv_search_history);
        assertEquals("教师\n", texts(row(history, 0)));
        row(history, 1).findViewById(R.id.iv_item_search_delete).performClick();
        assertEquals(1, history.getAdapter().getItemCount());
        // Clean empties the list and hides its own button.
        box.getView().findViewById(R.id.tv_search_clean).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, box.getView().findViewById(R.id.tv_search_clean).getVisibility());

        // A new launch still shows no history, so clearing was stored and not only displayed.
        box = open(openMain(), 0);
        assertEquals(0, ((RecyclerView) box.getView().findViewById(R.id.rv_search_history)).getAdapter().getItemCount());
    }

    private static MainActivity openMain() {
        Navigations.goActMain();
        return next(MainActivity.class);
    }

    /** Taps the search icon of the page shown (0 题库, 1 热门) and answers the box it opens. */
    private static SearchFragment open(MainActivity main, int page) {
        // The fragment list's order is taken as the page index; its views exist because next() has
        // already set the activity up.
        View pageView = main.getSupportFragmentManager().getFragments().get(page).getView();
        pageView.findViewById(R.id.iv_search).performClick();
        // Idling commits the dialog fragment's transaction so that findFragmentByTag can see it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SearchFragment box = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        assertTrue(box.getDialog().isShowing());
        return box;
    }

    private static void type(SearchFragment box, String keyword) {
        ((EditText) box.getView().findViewById(R.id.et_search_keyword)).setText(keyword);
    }

    private static void search(SearchFragment box, String keyword) {
        type(box, keyword);
        box.getView().findViewById(R.id.iv_search_search).performClick();
        assertEquals(keyword, next(SearchResultActivity.class).getIntent().getStringExtra("keyword"));
        // Idling after the result screen starts lets the dismissal run, so the dialog is no longer
        // added.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(box.isAdded());
    }
}
