/*
 * Checks the paper list for a category: pages load as the last row is bound, a failed page request
 * is retried, a paper opens in the answer screen, and a category without papers shows the empty
 * view. Each test starts its own stub server with a signed-in user and drives the list through the
 * shared helpers.
 */
package com.bj.questionbank.ui.activity.features;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.ui.viewmodel.TestPaperModel;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.text;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaperListActivityTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void papersComePageByPageNewestFirstAndOpenTheirQuestions() {
        // Category 11 of the real-paper type; the first page holds ten papers, newest first.
        Navigations.goActRealQuestion(11L, PaperTypeEnum.ZHENTI);
        PaperListActivity papers = next(PaperListActivity.class);
        assertEquals("历年真题", text(papers, R.id.title));
        RecyclerView list = papers.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("2020年下半年中学《综合素质》真题\n难度：5.0\n", texts(row(list, 0)));

        row(list, 9); // reaching the end asks for the next page
        // The second page adds two more papers, for twelve.
        await(() -> list.getAdapter().getItemCount() == 12);
        // The second page holds the 2016 paper before the 2020 one.
        assertTrue(texts(row(list, 10)).startsWith("2020年上半年中学"));
        assertTrue(texts(row(list, 11)).startsWith("2016年上半年中学"));

        row(list, 0).performClick();
        // The answer screen is not started within the click itself, so the test waits for a
        // started intent before taking the activity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AnswerActivity answer = next(AnswerActivity.class);
        assertEquals("综合素质", text(answer, R.id.tv_answer_name));
        // The chosen paper reaches the answer screen as JSON in the answerBean extra, paper name
        // included.
        assertTrue(answer.getIntent().getStringExtra("answerBean")
                .contains("\"paperName\":\"2020年下半年中学《综合素质》真题\""));
        // The prompt reads 1/6 once the paper's six questions have loaded.
        await(() -> text(answer, R.id.tv_answer_prompt).equals("1/6"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        Navigations.goActRealQuestion(11L, PaperTypeEnum.ZHENTI);
        RecyclerView list = next(PaperListActivity.class).findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 10);
        // With the server stopped, the next-page request made by binding row 9 fails and shows a
        // toast.
        server.stop();
        row(list, 9);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // Restarted on the same port, so the app's later requests reach it again.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        list.getAdapter().notifyDataSetChanged(); // the last row shown again asks once more
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aCategoryWithoutPapersShowsTheEmptyView() {
        Navigations.goActRealQuestion(13L, PaperTypeEnum.ZHENTI);
        PaperListActivity papers = next(PaperListActivity.class);
        // Waits on the view model's list and not on the adapter count, because the empty view is
        // itself one row.
        TestPaperModel model = new ViewModelProvider(papers).get(TestPaperModel.class);
        await(() -> model.papersListLiveData.getValue() != null);
        assertEquals("暂无试卷\n", texts(row(papers.findViewById(R.id.recyclerview), 0)));
    }
}
