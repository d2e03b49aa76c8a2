/*
 * Checks the wrong-answer list: sessions ended with a wrong answer are stored when the result
 * screen opens and are listed under their subject's tab. Deleting an entry from the question page
 * is then reflected in the list. answeredWrongly() builds each one-question session from the
 * question's own detail, and the test waits for both entries before opening the list.
 */
package com.bj.questionbank.ui.activity.features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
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

import java.util.ArrayList;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WrongActivityTest {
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
    public void wrongAnswersAreListedByTabAndDeletedFromTheQuestionPage() {
        TestSupport.loggedInUser(server, true);
        answeredWrongly(AnswerTypeEnum.REALQUESTIONS, 1);
        answeredWrongly(AnswerTypeEnum.JIAOYU, 25);
        // The result screens store their entries without the test being able to tell when, so the
        // count is awaited.
        await(() -> db(r -> r.findAllWrong().size()) == 2);

        Navigations.goActWrong(false);
        WrongActivity wrong = next(WrongActivity.class);
        RecyclerView list = wrong.findViewById(R.id.recyclerview);
        // The REALQUESTIONS entry, question 1, is on the default tab; question 25 from the JIAOYU
        // session is under rb_shenlun.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("素质教育的根本宗旨是"));
        wrong.findViewById(R.id.rb_shenlun).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("提出“教育即生活”"));

        assertTrue(row(list, 0).performClick());
        ViewTopicActivity topic = next(ViewTopicActivity.class);
        assertEquals("我的错题", TestSupport.text(topic, R.id.tv_answer_name));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.iv_delete).getVisibility());
        // Deleting from the question page finishes it. The list behind it then drops to zero for
        // this tab, while question 1 stays stored.
        click(topic, R.id.iv_delete);
        await(topic::isFinishing);
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(1, (int) db(r -> r.findAllWrong().size()));
        assertNotNull(db(r -> r.findWrongById(1)));
    }

    /** Ends a session on the result screen with the question answered wrongly; that screen stores it. */
    private static void answeredWrongly(AnswerTypeEnum type, long id) {
        TkQuestionVO q = HttpUtils.getService(TikuApiService.class).questionDetail(new QuestionDetailDto(id)).getData().getQuestions();
        // Counting A as 1, this turns the correct letter into a different option. A (0) gives
        // (0+1)%4+1 = 2, B gives 3, C gives 4, and D (3) gives (3+1)%4+1 = 1, so for answers A to
        // D the value never equals the correct option.
        int wrongChoice = (q.getAnswer().charAt(0) - 'A' + 1) % 4 + 1;
        Navigations.goActAnswerResult(new AnswerResultBean(singletonList(new QuestionBean(q, new ArrayList<>())),
                singletonList(new SheetBean(0, wrongChoice, q.getAnswer(), q.getQuestionType(), id)), 1000, type));
        next(AnswerResultActivity.class);
    }
}
