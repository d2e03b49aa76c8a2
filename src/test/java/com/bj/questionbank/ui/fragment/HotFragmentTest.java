/*
 * Tests the 热门 page of MainActivity, which lists real exam papers from a BackendServer and narrows
 * or reorders them through three filter tabs that share one ListView menu. Helpers open the page
 * once papers arrive, pick a menu item, read the shown titles and their four-character year
 * prefix, and decode the AnswerBean JSON from the AnswerActivity intent. The tests check the list
 * and its filters, what a tapped paper passes to the answer screen, and the vipOnly gate. That
 * gate sends a user without the feature to PayActivity and lets a user with it start answering.
 */
package com.bj.questionbank.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.AnswerBean;
import com.bj.questionbank.bean.AnswerTypeEnum;
import com.bj.questionbank.ui.activity.features.AnswerActivity;
import com.bj.questionbank.ui.activity.setting.PayActivity;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.tiku.vo.PaperVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.await;
import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {

    /**
     * This title survives both the subject filter alone and the subject filter combined with the
     * year filter.
     */
    private static final String JIAOZHI_2019 = "2019年下半年中学《教育知识与能力》真题";

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void realPapersOfBothSubjectsNewestFirstNarrowedAndReorderedByTheFilters() {
        loggedInUser(server, false);
        View hot = openHot();
        List<String> all = titles(hot);
        // With no filter the list holds 14 papers from both subjects, newest first: three from
        // 2020, then 2019 papers, down to 2016 in last place.
        assertEquals(14, all.size());
        assertEquals(Arrays.asList("2020", "2020", "2020", "2019"), years(all).subList(0, 4));
        assertEquals("2016", years(all).get(13));

        // Item 2 of the whole tab selects the 教知 subject; its label replaces the tab text and the
        // list shrinks to that subject's four papers, still newest first.
        choose(hot, R.id.ll_tab_whole, 2);
        assertEquals("教知", texts(hot.findViewById(R.id.tv_tab_whole)).trim());
        assertEquals(Arrays.asList("2020年下半年中学《教育知识与能力》真题", JIAOZHI_2019,
                "2018年下半年中学《教育知识与能力》真题", "2017年上半年中学《教育知识与能力》真题"), titles(hot));
        // Item 2 of the today tab combines with the subject filter, leaving only the 2019 paper.
        choose(hot, R.id.ll_tab_today, 2);
        assertEquals(Arrays.asList(JIAOZHI_2019), titles(hot));
        // Item 0 of the whole tab clears the subject while the year filter stays, giving four 2019
        // papers from both subjects.
        choose(hot, R.id.ll_tab_whole, 0);
        assertEquals(Arrays.asList("2019", "2019", "2019", "2019"), years(titles(hot)));

        // Clearing the year and choosing item 0 of the no_pend tab brings back all 14 papers in
        // oldest-first order.
        choose(hot, R.id.ll_tab_today, 0);
        choose(hot, R.id.ll_tab_no_pend, 0);
        List<String> ascending = titles(hot);
        assertEquals(Arrays.asList("2016", "2017", "2017", "2017"), years(ascending).subList(0, 4));
        assertEquals(14, ascending.size());
    }

    @Test
    public void paperOpensItsQuestionsAnsweredAsItsSubject() {
        loggedInUser(server, false);
        View hot = openHot();
        // Unfiltered row 0 is the newest 综合素质 paper; it opens as REALQUESTIONS with its six
        // questions.
        row(hot.findViewById(R.id.recyclerview), 0).performClick();
        AnswerBean answer = answerStarted();
        assertEquals(AnswerTypeEnum.REALQUESTIONS, answer.getAnswerTypeEnum());
        assertEquals("2020年下半年中学《综合素质》真题", answer.getPaperName());
        assertEquals(6, answer.getList().size());

        // Under the 教知 filter, row 1 is the 2019 paper, and its answer type is JIAOYU, so the type
        // follows the paper's subject.
        choose(hot, R.id.ll_tab_whole, 2);
        row(hot.findViewById(R.id.recyclerview), 1).performClick();
        answer = answerStarted();
        assertEquals(AnswerTypeEnum.JIAOYU, answer.getAnswerTypeEnum());
        assertEquals(JIAOZHI_2019, answer.getPaperName());
    }

    @Test
    public void vipOnlyPaperSendsAUserWithoutTheFeatureToPay() throws Exception {
        loggedInUser(server, false);
        View hot = openHot();
        // The flag is set after the list is shown, so the tap on row 0 finds that paper marked
        // vipOnly.
        markVipOnly(hot);
        row(hot.findViewById(R.id.recyclerview), 0).performClick();
        next(PayActivity.class);

        // Logging in again with the feature and reopening the page lets a flagged paper start
        // answering.
        loggedInUser(server, true);
        hot = openHot();
        markVipOnly(hot);
        row(hot.findViewById(R.id.recyclerview), 0).performClick();
        assertEquals(AnswerTypeEnum.REALQUESTIONS, answerStarted().getAnswerTypeEnum());
    }

    /** The 热门 page, once its papers have arrived. */
    private static View openHot() {
        Navigations.goActMain();
        MainActivity main = next(MainActivity.class);
        click(main, R.id.navigation_main_hot);
        // The fragment at index 1 of the manager is the one whose view is read as the hot page.
        View hot = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = hot.findViewById(R.id.recyclerview);
        // Waits for more than one item; the tests read titles only after this.
        await(() -> list.getAdapter().getItemCount() > 1);
        return hot;
    }

    /** Opens the filter tab's list and taps its item. */
    private static void choose(View hot, int tab, int item) {
        // Clicking a tab must open the shared lv_menu and picking an item must close it; the item
        // view comes from the adapter, and item is passed as both position and id.
        hot.findViewById(tab).performClick();
        ListView menu = hot.findViewById(R.id.lv_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
        assertEquals(View.GONE, menu.getVisibility());
    }

    private static List<String> titles(View hot) {
        RecyclerView list = hot.findViewById(R.id.recyclerview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to row i first lets row() read it even when it lies past the visible rows.
            list.scrollToPosition(i);
            titles.add(texts(row(list, i).findViewById(R.id.tv_paper_title)).trim());
        }
        return titles;
    }

    private static List<String> years(List<String> titles) {
        List<String> years = new ArrayList<>();
        // Each title begins with its year; for example "2019年下半年…" yields "2019".
        titles.forEach(title -> years.add(title.substring(0, 4)));
        return years;
    }

    private static AnswerBean answerStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later call waits for a new start.
        Intent intent = app.getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
        return GsonUtils.GsonToBean(intent.getStringExtra("answerBean"), AnswerBean.class);
    }

    /** The stand-in serves no vipOnly real-exam paper, so the first one shown is made one. */
    @SuppressWarnings("unchecked")
    private static void markVipOnly(View hot) throws ReflectiveOperationException {
        // Reflection reaches HotFragment's private selectList. FragmentManager.findFragment maps
        // the view back to its fragment, and element 0 is the first row shown.
        Field shown = HotFragment.class.getDeclaredField("selectList");
        shown.setAccessible(true);
        ((List<PaperVO>) shown.get(FragmentManager.findFragment(hot))).get(0).setVipOnly(true);
    }
}
