/*
 * Drives the home screen under Robolectric against a local BackendServer, with a user logged in
 * without the paid feature. The tests cover the topic fragment's two subject tabs and their card
 * grids, and the screens those cards open. They also cover the area picker and how the chosen area
 * carries over to a new MainActivity. Finally they check the exam-date countdown that both pages
 * share, including after the activity is recreated. Helpers find fragments by class in a
 * FragmentManager and pop the next started intent from the Robolectric application shadow.
 */
package com.bj.questionbank.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.MainActivity;
import com.bj.questionbank.R;
import com.bj.questionbank.bean.PapersBean;
import com.bj.questionbank.ui.activity.SelectCityActivity;
import com.bj.questionbank.ui.activity.features.ChapterExercisesActivity;
import com.bj.questionbank.ui.activity.features.PaperListActivity;
import com.bj.questionbank.utils.GsonUtils;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.net.tiku.PaperTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stubserver.BackendServer;

import static com.bj.questionbank.TestSupport.click;
import static com.bj.questionbank.TestSupport.loggedInUser;
import static com.bj.questionbank.TestSupport.next;
import static com.bj.questionbank.TestSupport.row;
import static com.bj.questionbank.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Every test binds the same fixed port, so tearDown must stop the server, or the next
        // start fails to bind and throws UncheckedIOException.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        loggedInUser(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subjectTabsShowTheirCardsAndCardsOpenTheirScreens() {
        MainActivity main = openMain();
        TopicFragment topic = find(main.getSupportFragmentManager(), TopicFragment.class);
        // replaceAll squeezes runs of newlines into one, so the comparison does not depend on how
        // many empty lines texts yields between the tab views; both tab titles must appear in this
        // order.
        assertEquals("综合素质\n教育知识与能力\n", texts(topic.getView().findViewById(R.id.tablayout)).replaceAll("\n+", "\n"));
        // Both pages are looked up in the topic's child fragment manager, so both must already be
        // attached although only one tab is selected; find throws AssertionError otherwise.
        RecyclerView hangce = grid(topic, HangCeFragment.class);
        RecyclerView shenlun = grid(topic, ShenLunFragment.class);
        assertEquals(8, hangce.getAdapter().getItemCount());
        assertEquals(6, shenlun.getAdapter().getItemCount());
        assertEquals("专项练习\n按章节逐个突破\n", texts(row(hangce, 0)));
        assertEquals("历年真题\n历年真题实战\n", texts(row(shenlun, 1)));

        // started() pops the next started intent, so each check must follow its own click in this
        // order, or it would read the other card's intent.
        row(hangce, 0).performClick();
        started(ChapterExercisesActivity.class);
        row(shenlun, 1).performClick();
        // The paper list gets its parameters as one JSON string extra, decoded back with Gson; the
        // second grid's card at index 1 must carry category 12 and the ZHENTI type.
        PapersBean papers = GsonUtils.GsonToBean(started(PaperListActivity.class).getStringExtra("papersBean"), PapersBean.class);
        assertEquals(12L, papers.getCategoryId());
        assertEquals(PaperTypeEnum.ZHENTI, papers.getPaperType());
    }

    @Test
    public void chosenAreaUpdatesTheLabelAndSurvivesARestart() {
        MainActivity main = openMain();
        // With no area chosen yet, the label shows the default area, which is also the area at row
        // 0 of the picker.
        assertEquals("国考", cityLabel(main));
        main.findViewById(R.id.ll_city).performClick();
        SelectCityActivity select = next(SelectCityActivity.class);
        RecyclerView areas = select.findViewById(R.id.recyclerview);
        // The picker grid has three columns, and view_bg marks the selected area: at first row 0
        // is marked and row 9 is not.
        assertEquals(3, ((GridLayoutManager) areas.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, row(areas, 0).findViewById(R.id.view_bg).getVisibility());
        assertEquals(View.GONE, row(areas, 9).findViewById(R.id.view_bg).getVisibility());

        // Choosing row 9 and confirming with the title's right button must finish the picker and
        // update the label on the main screen, which is still open.
        row(areas, 9).performClick();
        click(select, R.id.tv_title_right);
        assertTrue(select.isFinishing());
        assertEquals("上海", cityLabel(main));

        // A second MainActivity must read the saved choice, and the reopened picker must mark row
        // 9 instead of row 0, so the choice outlives the first activity instance.
        MainActivity again = openMain();
        assertEquals("上海", cityLabel(again));
        again.findViewById(R.id.ll_city).performClick();
        areas = next(SelectCityActivity.class).findViewById(R.id.recyclerview);
        assertEquals(View.GONE, row(areas, 0).findViewById(R.id.view_bg).getVisibility());
        assertEquals(View.VISIBLE, row(areas, 9).findViewById(R.id.view_bg).getVisibility());
    }

    @Test
    public void chosenExamDateShowsTheDaysLeftOnBothPages() {
        MainActivity main = openMain();
        TopicFragment topic = find(main.getSupportFragmentManager(), TopicFragment.class);
        View hangce = find(topic.getChildFragmentManager(), HangCeFragment.class).getView();
        View shenlun = find(topic.getChildFragmentManager(), ShenLunFragment.class).getView();
        // Before any date is set, the setting prompt shows on one page and the countdown is hidden
        // on the other.
        assertEquals(View.VISIBLE, hangce.findViewById(R.id.tv_click_setting).getVisibility());
        assertEquals(View.GONE, shenlun.findViewById(R.id.tv_countdown_time).getVisibility());

        // DatePicker months run from 0 and LocalDate months from 1, hence the minus one; 75 days
        // ahead keeps the date in the future.
        LocalDate exam = LocalDate.now().plusDays(75);
        hangce.findViewById(R.id.ll_countdown).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        picker.updateDate(exam.getYear(), exam.getMonthValue() - 1, exam.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted after the positive button before the views
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The expected count uses the same ChronoUnit reckoning from today, so it is "75" whatever
        // the date; both pages must show it, proving that a date set on one page reaches the
        // other.
        String days = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), exam));
        for (View page : new View[]{hangce, shenlun}) {
            assertEquals(days, texts(page.findViewById(R.id.tv_countdown_time)).trim());
            assertEquals(View.VISIBLE, page.findViewById(R.id.tv_countdown_time).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.tv_click_setting).getVisibility());
        }

        // Opening the picker from the other page must preselect the saved date; getMonth() plus
        // one converts the month back to LocalDate's range.
        shenlun.findViewById(R.id.ll_countdown).performClick();
        picker = ShadowDialog.getLatestDialog().findViewById(R.id.datePicker);
        assertEquals(exam, LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
    }

    @Test
    public void examDateCanBeSetAfterTheScreenIsRecreated() {
        // recreate() destroys and rebuilds the activity, so the fragments found here are the new
        // instances. Confirming the dialog without touching the picker must still show the
        // countdown, so its callback has to reach the rebuilt fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        TopicFragment topic = find(main.getSupportFragmentManager(), TopicFragment.class);
        View shenlun = find(topic.getChildFragmentManager(), ShenLunFragment.class).getView();
        shenlun.findViewById(R.id.ll_countdown).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shenlun.findViewById(R.id.tv_countdown_time).getVisibility());
    }

    /**
     * Goes through Navigations.goActMain, as the app does, and next() returns the MainActivity
     * that call started.
     */
    private static MainActivity openMain() {
        Navigations.goActMain();
        return next(MainActivity.class);
    }

    private static String cityLabel(MainActivity main) {
        return texts(main.findViewById(R.id.tv_city_name)).trim();
    }

    /**
     * Returns the first fragment of the given class; a missing one fails the test with its simple
     * class name in the message.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RecyclerView grid(TopicFragment topic, Class<? extends Fragment> page) {
        return find(topic.getChildFragmentManager(), page).getView().findViewById(R.id.recyclerview);
    }

    /**
     * Pops one intent from the application's started-activity queue and checks its component
     * class; the caller gets the intent to read its extras.
     */
    private static Intent started(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
