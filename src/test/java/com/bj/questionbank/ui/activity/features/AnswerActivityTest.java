/*
 * Exercises the answer screen against a local BackendServer: choice paging and the answer sheet,
 * the timer and its pause overlay, the favourite star as Room stores it, essay material switching,
 * image viewing, and random practice started from the main screen. Most tests use open(), which
 * builds a MONI AnswerBean from paper ids and waits until the prompt reads 1/n, which shows the
 * questions have been fetched. page() and cellView() idle the main looper for 300 ms before
 * reading RecyclerView holders so that scrolls settle. star() compares the star's centre pixel
 * with the two colour constants.
 */
package com.bj.questionbank.ui.activity.features;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.bean.QuestionBean;
import com.bj.questionbank.ui.adapter.AnswerAdapter;
import com.bj.questionbank.ui.fragment.HangCeFragment;
import com.bj.questionbank.ui.fragment.TopicFragment;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.QuestionDetailDto;
import com.solneto.xbqcore.net.tiku.vo.QuestionVO;
import com.solneto.xbqcore.net.tiku.vo.TkPaperDetailVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics, so that the pixels of the star and of the served image can be read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnswerActivityTest {
    /** Centre colours of the placeholders ic_favorite_sel and ic_favorite_unsel. */
    private static final int STARRED = 0xffffc107;
    /**
     * star() returns 0 while the drawable is not yet a bitmap, which matches neither constant, so
     * await keeps polling.
     */
    private static final int UNSTARRED = 0xffbdbdbd;

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        // Each test starts with a fresh free account whose login is cached before any screen
        // opens.
        loggedInUser(server, false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void choiceMovesOnTheSheetJumpsAndSubmitOpensTheReport() {
        // Choosing the right letter on question 19 moves the pager to question 2, which the prompt
        // 2/3 confirms.
        AnswerActivity answer = open(19, 20, 21); // answers B, C, A
        assertEquals("模拟试题", text(answer, R.id.tv_answer_name));
        page(answer, 0).findViewById(R.id.rb_B).performClick();
        assertEquals("2/3", text(answer, R.id.tv_answer_prompt));

        // On the sheet, the answered cell 0 carries the selected background and the unanswered
        // cell 1 the unselected one.
        click(answer, R.id.iv_answer_sheet);
        View sheet = answer.findViewById(R.id.rl_answer_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(R.drawable.ic_answer_round_sel, cell(answer, 0));
        assertEquals(R.drawable.ic_answer_round_unsel, cell(answer, 1));
        // Tapping cell 2 jumps to question 3, and after 300 ms of looper time the sheet is
        // expected to hide.
        cellView(answer, 2).performClick();
        assertEquals("3/3", text(answer, R.id.tv_answer_prompt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, sheet.getVisibility());

        page(answer, 2).findViewById(R.id.rb_A).performClick(); // the last one opens the sheet
        assertEquals(View.VISIBLE, sheet.getVisibility());
        click(answer, R.id.tv_submit_answer);
        assertTrue(answer.isFinishing());
        AnswerResultActivity report = next(AnswerResultActivity.class);
        // Questions 19 and 21 were answered right and 20 was skipped, so the counts are 2 right, 0
        // wrong and 1 empty.
        assertEquals("2 0 1", text(report, R.id.tv_correct_numer) + " " + text(report, R.id.tv_error_number)
                + " " + text(report, R.id.tv_empyt_number));
    }

    @Test
    public void timerCountsAndPausesBehindItsOverlay() {
        AnswerActivity answer = open(19);
        // 3500 ms holds three whole ticks, so the display shows 00:03; the extra half second keeps
        // the check off a tick boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500)); // it ticks once a second
        assertEquals("00:03", text(answer, R.id.tv_timing));

        click(answer, R.id.tv_timing);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.rl_timing).getVisibility());
        // Five seconds pass while the overlay is shown, and the time must not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:03", text(answer, R.id.tv_timing));

        click(answer, R.id.rl_timing);
        assertEquals(View.GONE, answer.findViewById(R.id.rl_timing).getVisibility());
        // Two more ticks after resuming make 3 + 2 = 00:05 on the sheet's timer, so the time spent
        // behind the overlay is not counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:05", text(answer, R.id.tv_sheet_timing));
    }

    @Test
    public void starTogglesAndShowsTheStoredStateOfEachQuestion() {
        AnswerActivity answer = open(19, 20);
        // The star changes only after the favourite is written, hence the await before the Room
        // check.
        click(answer, R.id.iv_favorite);
        await(() -> star(answer) == STARRED);
        assertNotNull(db(r -> r.findFavoriteById(19)));

        // Answering question 19 moves to 20, which has no favourite, so the star turns grey;
        // jumping back through the sheet shows it starred again, so the star follows each
        // question's stored state.
        page(answer, 0).findViewById(R.id.rb_A).performClick();
        await(() -> star(answer) == UNSTARRED);
        click(answer, R.id.iv_answer_sheet);
        cellView(answer, 0).performClick();
        await(() -> star(answer) == STARRED);

        click(answer, R.id.iv_favorite);
        await(() -> star(answer) == UNSTARRED);
        // The second tap removes the stored favourite.
        assertNull(db(r -> r.findFavoriteById(19)));
    }

    @Test
    public void essayQuestionSwitchesBetweenItsMaterialAndTheQuestion() {
        // Question 23 is an essay with material: the choice group is hidden, the material and
        // question switch is shown, and the material text is filled in.
        View page = page(open(23), 0);
        assertEquals(View.GONE, page.findViewById(R.id.radio_select_sing).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.radio_shenlun).getVisibility());
        assertTrue(((TextView) page.findViewById(R.id.tv_material)).getText().toString().startsWith("初二学生小林"));

        page.findViewById(R.id.rb_material).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_material).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_singer).getVisibility());
        page.findViewById(R.id.rb_problem).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.ll_material).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_singer).getVisibility());
    }

    @Test
    public void aReusedPageShowsOnlyItsOwnQuestion() {
        // The activity serves only as the context and parent here; the adapter is built directly
        // from questions fetched from the server.
        AnswerActivity answer = open(19);
        QuestionBean essay = question(23, true);
        AnswerAdapter adapter = new AnswerAdapter(Arrays.asList(essay, question(24, false), question(19, false)), answer);
        // One holder is bound to different positions in turn, the way RecyclerView reuses pages.
        BaseViewHolder holder = adapter.createViewHolder(answer.findViewById(R.id.recyclerview), 0);
        View page = holder.itemView;
        adapter.bindViewHolder(holder, 0);
        // Leaving the material shown means the next bind must reset it.
        page.findViewById(R.id.rb_material).performClick(); // left on the essay's material

        // Question 24 is built without materials, so the switch must disappear and the question
        // area must show.
        adapter.bindViewHolder(holder, 1); // an essay without material: nothing to switch to
        assertEquals(View.GONE, page.findViewById(R.id.radio_shenlun).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_material).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_singer).getVisibility());

        adapter.bindViewHolder(holder, 0);
        page.findViewById(R.id.rb_material).performClick();
        // Binding a choice question after the material was shown must bring back the question area
        // and the choice group.
        adapter.bindViewHolder(holder, 2); // a choice question
        assertEquals(View.GONE, page.findViewById(R.id.ll_material).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_singer).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.radio_select_sing).getVisibility());
    }

    @Test
    public void starWithNoQuestionShownStoresNothing() {
        // An answer screen with an empty question list, so no question is current when the star is
        // tapped.
        AnswerBean bean = new AnswerBean();
        bean.setAnswerTypeEnum(AnswerTypeEnum.RANDOMEXERCISE);
        bean.setQuestionBeanList(new ArrayList<>());
        Navigations.goActAnswer(bean);
        AnswerActivity answer = next(AnswerActivity.class);
        click(answer, R.id.iv_favorite);
        // Tapping the star with nothing shown must leave Room without favourites.
        assertTrue(db(r -> r.findAllFavorites()).isEmpty());
    }

    @Test
    public void imageInAQuestionOpensTheImageScreen() {
        // Position 1 of question 20's part list is expected to hold its image.
        RecyclerView parts = page(open(20), 0).findViewById(R.id.recyclerview);
        ImageView image = parts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_iamge);
        // The image loads asynchronously; tapping before it has a drawable is not what this test
        // covers.
        await(() -> image.getDrawable() != null);
        image.performClick();

        ViewImageActivity viewer = next(ViewImageActivity.class);
        // The viewer receives the served image's address as the imageUrl extra.
        assertEquals("http://127.0.0.1:18080/images/reading_time.png", viewer.getIntent().getStringExtra("imageUrl"));
        ImageView shown = viewer.findViewById(R.id.iv_image);
        await(() -> shown.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The viewer's centre pixel is compared with the colour of the image the server serves.
        assertEquals(0xffc0c0c0, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)); // the stand-in's grey
    }

    @Test
    public void randomPracticeOpensTheFetchedQuestionsAndCountsOnlyWhenSomeArrive() {
        Navigations.goActMain();
        RecyclerView cards = hangCe(next(MainActivity.class)).getView().findViewById(R.id.recyclerview);
        // Row 1 of the HangCe tab's cards starts random practice; the answer screen starts only
        // after the questions arrive, hence awaitNext.
        row(cards, 1).performClick();
        AnswerActivity answer = awaitNext(AnswerActivity.class);
        assertEquals("随机练习", text(answer, R.id.tv_answer_name));
        assertEquals("1/10", text(answer, R.id.tv_answer_prompt));
        // After one successful round the stored counter reads 2, where the default passed in is 1.
        assertEquals(2, SPUtils.getParam("sp_random_questions", 1));

        // With the server stopped the fetch fails: the test expects an error toast, no new screen,
        // and an unchanged counter.
        server.stop();
        row(cards, 1).performClick();
        await(() -> "服务器错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, SPUtils.getParam("sp_random_questions", 1));
    }

    /** A paper's questions, opened as a paper of the list opens them. */
    private static AnswerActivity open(long... ids) {
        // Each id becomes a paper entry holding only its id, so the screen itself must fetch the
        // questions.
        List<TkPaperDetailVO> paper = new ArrayList<>();
        for (long id : ids) {
            TkPaperDetailVO detail = new TkPaperDetailVO();
            detail.setId(id);
            paper.add(detail);
        }
        AnswerBean bean = new AnswerBean();
        bean.setAnswerTypeEnum(AnswerTypeEnum.MONI);
        bean.setList(paper);
        Navigations.goActAnswer(bean);
        AnswerActivity answer = next(AnswerActivity.class);
        // The prompt reaching 1/n shows that all n questions loaded.
        await(() -> text(answer, R.id.tv_answer_prompt).equals("1/" + ids.length));
        return answer;
    }

    /** A question as the server gives it, with its materials or without any. */
    private static QuestionBean question(long id, boolean withMaterials) {
        // The service call returns its response directly, so the question is fetched on the test
        // thread before the adapter is built.
        QuestionVO detail = HttpUtils.getService(TikuApiService.class).questionDetail(new QuestionDetailDto(id)).getData();
        return new QuestionBean(detail.getQuestions(), withMaterials ? detail.getMaterials() : new ArrayList<>());
    }

    private static View page(AnswerActivity answer, int position) {
        // 300 ms lets pager scrolls and animations finish so that the holder exists at that
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((RecyclerView) answer.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View cellView(AnswerActivity answer, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((RecyclerView) answer.findViewById(R.id.recyclerview_sheet)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int cell(AnswerActivity answer, int position) {
        // getCreatedFromResId gives the drawable resource the background came from, so tests
        // compare it with R.drawable ids.
        return shadowOf(cellView(answer, position).findViewById(R.id.tv_answer_number).getBackground()).getCreatedFromResId();
    }

    private static int star(AnswerActivity answer) {
        Drawable drawable = ((ImageView) answer.findViewById(R.id.iv_favorite)).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The HangCe tab is a child fragment of TopicFragment, so the search goes through each page's
     * child fragment manager.
     */
    private static HangCeFragment hangCe(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof TopicFragment) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    if (tab instanceof HangCeFragment) {
                        return (HangCeFragment) tab;
                    }
                }
            }
        }
        throw new AssertionError("no 综合素质 tab");
    }

    private static <T extends android.app.Activity> T awaitNext(Class<T> type) {
        // peekNextStartedActivity leaves the intent in place for next() to consume.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }
}
