/*
 * Base for Robolectric tests that drive the app's screens through clicks and typing against the
 * backend from Launch. Before each test it takes the backend, snapshots its data and resets the
 * default EventBus. After each test it puts the snapshot back, so changes a test makes to the data
 * are undone. The helpers open activities, click and read views, follow started intents and
 * results, and create accounts directly through ApiStores. A static counter gives each account a
 * new phone number.
 */
package com.dravomex.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravomex.wc.backend.Backend;
import com.dravomex.wc.host.Launch;
import com.dravomex.wc.retrofit.ApiStores;
import com.dravomex.wc.ui.reviewUi.RegisteredActivity;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Runs the app's screens against the backend stand-in, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by all tests in the JVM, so the phones that register hands out never repeat between
     * tests.
     */
    private static int accounts;
    protected Backend backend;
    protected Application app;
    private JsonObject data;

    @Before
    public void startApp() throws Exception {
        backend = Launch.backend();
        // A deep copy, so later changes through the backend do not alter the snapshot that
        // restoreData puts back.
        data = backend.data.deepCopy();
        app = RuntimeEnvironment.getApplication();
        // Clearing EventBus's static defaultInstance by reflection makes getDefault build a new
        // bus. This drops sticky events such as MainActivity's settings, and any subscriber an
        // earlier test left registered.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void restoreData() {
        backend.data = data;
    }

    protected <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, post-create, resume and visible, so initData has run by the
        // time the activity is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        // performClick returns true only if a click listener ran, so clicking a view with no
        // listener fails the test. Idling the main looper then runs any work the click posted.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void assertStarted(Activity activity, Class<?> type) {
        // getNextStartedActivity also removes the intent from the queue, so each call checks the
        // next screen that was started.
        assertEquals(type.getName(), started(activity).getComponent().getClassName());
    }

    protected static void awaitToast(String text) {
        // Waits until the asynchronous reply produces the toast, then asserts again so that a
        // timeout fails showing the expected and actual texts.
        Launch.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    protected static void returnResult(Activity parent, Intent request, Activity child) {
        // Passes the child's result code and intent to the parent's onActivityResult, under the
        // request code of the given intent.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Registers the phone from the parent's row, as a user would, and hands the result back. */
    protected static RegisteredActivity registerThrough(Activity parent, int row, String phone, String password) {
        click(parent, row);
        // peek, not get, leaves the intent in the queue. The intent is needed afterwards to route
        // the result back with the right request code.
        Intent request = shadowOf(parent).peekNextStartedActivity();
        RegisteredActivity registered = Launch.next(parent);
        type(registered, R.id.et_phone, phone);
        type(registered, R.id.et_password, password);
        click(registered, R.id.button_ok);
        // The register reply arrives asynchronously, and the screen finishes only on code 0, so a
        // failed registration fails the test here.
        assertTrue(Launch.idleUntil(registered::isFinishing));
        returnResult(parent, request, registered);
        return registered;
    }

    /** Registers a new phone at the backend with the password. */
    protected static String register(String password) {
        // With accounts at 0, the first phone is "13900000001": "139" followed by the counter
        // padded to eight digits, eleven digits in all, which passes the sign-in length check.
        String phone = String.format("139%08d", ++accounts);
        // blockingFirst waits for the reply, so the account exists before the phone is returned.
        assertEquals(0, ApiStores.create().register(phone, password).blockingFirst().getCode());
        return phone;
    }

    /** A new account, signed in: its token is stored as the sign-in screen stores it. */
    protected String signIn() {
        String phone = register("pw");
        String token = ApiStores.create().login(phone, "pw").blockingFirst().getData().getToken();
        // The token is stored under the same preference key LoginActivity2 uses, so screens under
        // test read it as if the user had signed in.
        SharedPreferencesUtils.setToken(app, token);
        return token;
    }
}
