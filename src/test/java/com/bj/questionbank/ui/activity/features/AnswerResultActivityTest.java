/*
 * Checks the report shown after submitting answers: the right, wrong and empty counts, the summary
 * line, and the sheet cell backgrounds. It also checks what Room stores: one history row holding
 * the round as an AnswerResultBean in JSON, and a wrong-question row for each wrong answer. open()
 * builds a MONI paper named 三套卷 from question ids and waits for them to load; choose() taps an
 * option on a pager page once scrolling has settled. The report's two review buttons open
 * ParsingActivity over the wrong questions only or over all of them.
 */
package com.bj.questionbank.ui.activity.features;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.database.DataRepository;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnswerResultActivityTest {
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
    public void reportCountsAndStoresTheRoundAndOpensBothReviews() {
        // B is right on 19 and A is wrong on 20 (its answer is C), and 21 is left empty, giving 1
        // right, 1 wrong and 1 empty.
        AnswerActivity answer = open(19, 20, 21); // answers B, C, A
        choose(answer, 0, R.id.rb_B);
        choose(answer, 1, R.id.rb_A);
        // Steps the looper 100 ms at a time until the timer reads 01:05, giving up after 1000
        // steps, so the submitted time is exactly 65 seconds.
        for (int i = 0; i < 1000 && !text(answer, R.id.tv_timing).equals("01:05"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        click(answer, R.id.tv_submit_answer);
        AnswerResultActivity report = next(AnswerResultActivity.class);

        assertEquals("1 1 1", text(report, R.id.tv_correct_numer) + " " + text(report, R.id.tv_error_number)
                + " " + text(report, R.id.tv_empyt_number));
        // 1 of 3 right shows as 33%, and 65 seconds as 01分钟05秒.
        assertEquals("共3道题，答对1道题，正确率33%，用时01分钟05秒", text(report, R.id.tv_reuslt_prompt));
        RecyclerView sheet = report.findViewById(R.id.recyclerview);
        assertEquals(R.drawable.ic_answer_round_correct, cell(sheet, 0));
        assertEquals(R.drawable.ic_answer_round_error, cell(sheet, 1));
        assertEquals(R.drawable.ic_answer_round_unsel, cell(sheet, 2));

        // The history row is written in the background, so the test waits for it before reading
        // the wrong rows.
        await(() -> db(DataRepository::findAllHistory).size() == 1);
        List<WrongQuestionInfo> wrong = db(DataRepository::findAllWrong);
        assertEquals(1, wrong.size());
        // Question 20 is the one answered wrong.
        assertEquals(20, wrong.get(0).getId());
        HistoryQuestionInfo history = db(DataRepository::findAllHistory).get(0);
        AnswerResultBean stored = GsonUtils.GsonToBean(history.getAnswer(), AnswerResultBean.class);
        // The paper name comes from open(), the sheet holds all three questions, and the time is
        // stored in milliseconds: 65 s becomes 65000.
        assertEquals("三套卷 3 65000", stored.getPaperName() + " " + stored.getSheetList().size() + " " + stored.getTiming());

        click(report, R.id.tv_error_parsing);
        // The wrong review holds the one wrong question, and the full review holds all three.
        assertEquals("1/1", text(next(ParsingActivity.class), R.id.tv_answer_prompt));
        click(report, R.id.tv_all_parsing);
        assertEquals("1/3", text(next(ParsingActivity.class), R.id.tv_answer_prompt));
    }

    @Test
    public void allRightHidesTheWrongReviewAndStoresNoWrongAnswer() {
        AnswerActivity answer = open(19);
        choose(answer, 0, R.id.rb_B);
        click(answer, R.id.tv_submit_answer);
        AnswerResultActivity report = next(AnswerResultActivity.class);

        // Under a minute, only seconds are shown (00秒); one right out of one gives 100%.
        assertEquals("共1道题，答对1道题，正确率100%，用时00秒", text(report, R.id.tv_reuslt_prompt));
        // With no wrong answer the wrong-only review button is hidden.
        assertEquals(View.GONE, report.findViewById(R.id.tv_error_parsing).getVisibility());
        await(() -> db(DataRepository::findAllHistory).size() == 1);
        assertTrue(db(DataRepository::findAllWrong).isEmpty());
    }

    private static AnswerActivity open(long... ids) {
        List<TkPaperDetailVO> paper = new ArrayList<>();
        for (long id : ids) {
            TkPaperDetailVO detail = new TkPaperDetailVO();
            detail.setId(id);
            paper.add(detail);
        }
        AnswerBean bean = new AnswerBean();
        bean.setAnswerTypeEnum(AnswerTypeEnum.MONI);
        // The paper name set here is what the stored history is checked against.
        bean.setPaperName("三套卷");
        bean.setList(paper);
        Navigations.goActAnswer(bean);
        AnswerActivity answer = next(AnswerActivity.class);
        await(() -> text(answer, R.id.tv_answer_prompt).equals("1/" + ids.length));
        return answer;
    }

    private static void choose(AnswerActivity answer, int position, int option) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView pager = answer.findViewById(R.id.recyclerview);
        pager.findViewHolderForAdapterPosition(position).itemView.findViewById(option).performClick();
    }

    private static int cell(RecyclerView sheet, int position) {
        // row() lays the report's sheet out first so that the cell's holder exists.
        return shadowOf(row(sheet, position).findViewById(R.id.tv_answer_number).getBackground()).getCreatedFromResId();
    }
}
