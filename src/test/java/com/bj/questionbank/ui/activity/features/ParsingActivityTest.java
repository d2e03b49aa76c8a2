/*
 * Checks the review screen reached by answering a mock paper, handing it in and opening the full
 * analysis from the report. reviewOf() drives the answer and result screens to get there, and
 * page() reads a laid-out row of a list. star() reads the favourite icon's centre pixel, which
 * needs the native graphics mode set on the class. The test walks the first question, jumps to the
 * second through the answer sheet, and stars it.
 */
package com.bj.questionbank.ui.activity.features;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.db;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.text;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics, so that the star's pixels can be read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParsingActivityTest {
    /** Centre colours of the placeholders ic_favorite_sel and ic_favorite_unsel. */
    private static final int STARRED = 0xffffc107;
    private static final int UNSTARRED = 0xffbdbdbd;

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
    public void reviewShowsEachAnswerAndAnalysisWithTheSheetAndTheStar() {
        // Question 19 is a single-choice question with answer B, and question 23 is an essay.
        ParsingActivity review = reviewOf(19, 23);
        assertEquals("模拟试题", text(review, R.id.tv_answer_name));
        assertEquals("1/2", text(review, R.id.tv_answer_prompt));
        View page = page(review, R.id.recyclerview, 0);
        String shown = texts(page);
        // The message argument carries the whole page text, so a failure shows what was rendered.
        assertTrue(shown, shown.contains("所有教师都是大学毕业生") && shown.contains("正确答案：\nB\n"));
        assertTrue(shown, shown.contains("解析\n“有些大学毕业生是运动员”换位可得"));
        // Awaited because the icon is set only once the favourite lookup returns; until then
        // star() may give 0.
        await(() -> star(review) == UNSTARRED);

        click(review, R.id.iv_answer_sheet);
        assertEquals(View.VISIBLE, review.findViewById(R.id.rl_answer_sheet).getVisibility());
        // Tapping the second cell of the answer sheet moves the review to question 2.
        page(review, R.id.recyclerview_sheet, 1).performClick();
        assertEquals("2/2", text(review, R.id.tv_answer_prompt));
        page = page(review, R.id.recyclerview, 1); // the essay: its answer is the analysis
        assertEquals(View.VISIBLE, page.findViewById(R.id.radio_shenlun).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_sing).getVisibility());
        assertTrue(texts(page).contains("解析\n李老师的做法值得肯定"));

        // The icon colour is awaited first, and the stored favourite is checked after it.
        click(review, R.id.iv_favorite);
        await(() -> star(review) == STARRED);
        assertNotNull(db(r -> r.findFavoriteById(23)));
    }

    /** Questions answered all wrong (A) and handed in, then the report's 全部解析. */
    private static ParsingActivity reviewOf(long... ids) {
        List<TkPaperDetailVO> paper = new ArrayList<>();
        for (long id : ids) {
            // Only ids are set; the answer screen loads each question by id, and reviewOf waits
            // for that before the prompt reads 1/n.
            TkPaperDetailVO detail = new TkPaperDetailVO();
            detail.setId(id);
            paper.add(detail);
        }
        AnswerBean bean = new AnswerBean();
        bean.setAnswerTypeEnum(AnswerTypeEnum.MONI);
        bean.setList(paper);
        Navigations.goActAnswer(bean);
        AnswerActivity answer = next(AnswerActivity.class);
        await(() -> text(answer, R.id.tv_answer_prompt).equals("1/" + ids.length));
        page(answer, R.id.recyclerview, 0).findViewById(R.id.rb_A).performClick();
        click(answer, R.id.tv_submit_answer);
        click(next(AnswerResultActivity.class), R.id.tv_all_parsing);
        return next(ParsingActivity.class);
    }

    private static View page(android.app.Activity activity, int list, int position) {
        // Lets 300 ms of main-looper time pass so pending layout and scrolling settle.
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, and the next
        // call would then throw NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int star(ParsingActivity review) {
        Drawable drawable = ((ImageView) review.findViewById(R.id.iv_favorite)).getDrawable();
        // Returns 0 for any drawable that is not a bitmap, which matches neither colour, so an
        // await on star() keeps waiting.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Samples the centre pixel; on a 48 by 48 bitmap that is (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
