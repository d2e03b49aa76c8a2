package com.bj.questionbank;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.database.DataRepository;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: waiting for the app's background work, following its screens, accounts. */
public final class TestSupport {

    /**
     * Each run starts at 13000000000 plus nanoTime modulo 900000000, so runs seldom reuse numbers
     * already registered on the server. Every call in this JVM then gets the next number. For
     * example, a base of 13123456789 makes the first call return 13123456790.
     */
    private static final AtomicLong PHONES = new AtomicLong(13000000000L + System.nanoTime() % 900000000L);

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) {
        // This allows 400 rounds of 25 ms, about ten seconds, before the test fails. The looper is
        // idled before each check so that callbacks posted by finished requests run first.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed, because the wait could
                // not be trusted afterwards.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The screen the app started last, which must be of this type, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Only the class name is compared, so an intent for the right screen passes whatever
        // extras it carries.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so the screen is built here from that intent
        // and driven through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick answers false when no click listener is set, so a view that does nothing on
        // tap fails here.
        assertTrue(view.performClick());
        // This runs whatever the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized screen so that its rows exist, and answers its row. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView that has never been measured and laid out has no rows. Only rows that fit
        // in 1080 by 1920 get bound, so a position beyond the screen fails the assert below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** Every text the view shows, in layout order, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Subclasses such as EditText and Button count too. Hidden views are included, since
        // visibility is never checked.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Reads or writes the app's Room database off the main thread, which Room refuses. */
    public static <T> T db(Function<DataRepository, T> query) {
        // Room refuses to run queries on the main thread, so the query runs on a new thread while
        // this one blocks in get. Any failure, wrapped in an ExecutionException, becomes an
        // AssertionError.
        FutureTask<T> task = new FutureTask<>(() -> query.apply(BasicApp.getIntance().getDataRepository()));
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /**
     * A new account on the stand-in, logged in and cached as the login screen leaves it. A paid user
     * first orders the teacher membership, and the test's own call marks that order paid.
     */
    public static String loggedInUser(BackendServer server, boolean paid) {
        String phone = newPhone();
        CommonApiService service = HttpUtils.getService(CommonApiService.class);
        assertTrue(service.register(new RegisterDto(phone, "1234")).success());
        // The same password as the registration is cached, as the login screen would leave it.
        CacheUtils.setUserPassword(new UserPassword(phone, "1234"));
        if (paid) {
            // This takes the first teacher product, so an empty product list throws here.
            ProductVO product = service.productList(new ProductListDto(FeatureEnum.TK_TEACHER)).getData().get(0);
            assertTrue(service.confirmOrder(new ConfirmOrderDto(product.getSku(), PayTypeEnum.ALIPAY_APP, phone,
                    "", product.getPrice())).success());
            // The order is paid before the login below, so the login response is fetched only
            // after payment.
            server.markOrdersPaid(phone);
        }
        DataResponse<LoginVO> login = service.login(new LoginDto(phone, "1234"));
        assertTrue(login.getMessage(), login.success());
        CacheUtils.setLoginData(login.getData());
        return phone;
    }
}
