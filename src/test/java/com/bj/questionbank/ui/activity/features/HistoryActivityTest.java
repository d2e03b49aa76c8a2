/*
 * Checks that sessions ended on the result screen show in the history, split by subject tab,
 * newest first, and that each opens its review. finished() builds every session from question
 * details fetched through the app's service and hands it to the result screen. The test then goes
 * from the history chooser to each tab's list and checks each row's name, question count, time
 * used and start date.
 */
package com.bj.questionbank.ui.activity.features;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.TestSupport;
import com.bj.questionbank.bean.AnswerResultBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.bean.SheetBean;
import com.bj.questionbank.ui.activity.SelectHistoryActivity;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * Millisecond timestamps used as session start times; NEWER is the larger, so its session must
     * be row 0.
     */
    private static final long OLDER = 1600000000000L;
    private static final long NEWER = 1700000000000L;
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
    public void pastSessionsOfEachSubjectAreListedNewestFirstAndOpenTheirReview() {
        TestSupport.loggedInUser(server, true);
        // The REALQUESTIONS and RANDOMEXERCISE sessions share the rl_hangce tab, and the JIAOYU
        // session is the only entry under rl_shenlu.
        finished(AnswerTypeEnum.REALQUESTIONS, "2020年下半年中学《综合素质》真题", OLDER, 65000, 1, 2);
        finished(AnswerTypeEnum.RANDOMEXERCISE, "随机练习", NEWER, 3725000, 3);
        finished(AnswerTypeEnum.JIAOYU, "2020年下半年中学《教育知识与能力》真题", OLDER, 5000, 25);

        Navigations.goActSelectHistory();
        SelectHistoryActivity select = next(SelectHistoryActivity.class);
        click(select, R.id.rl_hangce);
        HistoryActivity history = next(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Timings are milliseconds shown as time used. 3725000 is 3725 s, that is 1 h 2 min 5 s,
        // shown as 01:02:05; 65000 is 65 s, shown as 01:05 with no hour part.
        assertEquals("随机练习\n共1题\n用时：\n01:02:05\n" + date(NEWER) + "\n", texts(row(list, 0)));
        assertEquals("2020年下半年中学《综合素质》真题\n共2题\n用时：\n01:05\n" + date(OLDER) + "\n", texts(row(list, 1)));

        // The two-question paper opens its review on question 1 of 2.
        row(list, 1).performClick();
        ParsingActivity review = next(ParsingActivity.class);
        assertEquals("综合素质", TestSupport.text(review, R.id.tv_answer_name));
        assertEquals("1/2", TestSupport.text(review, R.id.tv_answer_prompt));

        // Reuses the chooser activity from above to open the other tab.
        click(select, R.id.rl_shenlu);
        HistoryActivity jiaoyu = next(HistoryActivity.class);
        RecyclerView jiaoyuList = jiaoyu.findViewById(R.id.recyclerview);
        await(() -> jiaoyuList.getAdapter().getItemCount() == 1);
        assertEquals("2020年下半年中学《教育知识与能力》真题\n共1题\n用时：\n00:05\n" + date(OLDER) + "\n", texts(row(jiaoyuList, 0)));
    }

    /**
     * Formats with the host's default locale and time zone; the expected row text only matches if
     * the list formats its dates the same way.
     */
    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Ends a session on the result screen, which stores it in the history. */
    private static void finished(AnswerTypeEnum type, String name, long createTime, long timing, long... ids) {
        // Each sheet is added before its question, so questions.size() gives it its 0-based
        // position: ids 1 and 2 become positions 0 and 1.
        List<QuestionBean> questions = new ArrayList<>();
        List<SheetBean> sheets = new ArrayList<>();
        for (long id : ids) {
            TkQuestionVO q = HttpUtils.getService(TikuApiService.class).questionDetail(new QuestionDetailDto(id)).getData().getQuestions();
            sheets.add(new SheetBean(questions.size(), 1, q.getAnswer(), q.getQuestionType(), id));
            questions.add(new QuestionBean(q, new ArrayList<>()));
        }
        AnswerResultBean session = new AnswerResultBean(questions, sheets, timing, type);
        session.setPaperName(name);
        session.setCreateTime(createTime);
        // next() brings the result screen up before the helper returns, so the session is recorded
        // before the history is opened.
        Navigations.goActAnswerResult(session);
        next(AnswerResultActivity.class);
    }
}
