// Stands in for a device: starts the app's real SplashActivity under Robolectric (the host)
// against the backend stand-in on this machine, lets the splash delay pass and prints the screen
// that opened with its texts. Its helpers run the app's screens for the tests as well.
package com.dravomex.wc.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravomex.wc.backend.Backend;
import com.dravomex.wc.ui.SplashActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static Backend backend;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        backend();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3000);
        Activity screen = next(splash);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    /** The backend stand-in, started once, with the app's base-URL setting pointed at it. */
    public static Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(Paths.get("stubs/backend/data.json"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wc.base.url", backend.url());
        }
        return backend;
    }

    /** Runs the main thread while the backend answers, for the given time on the app's clock. */
    public static void idle(long millis) {
        for (int i = 0; i < 10; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 10));
        }
    }

    /** Runs the main thread until done holds; false after five seconds. */
    public static boolean idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views under the view, in layout order; an empty field's hint in brackets. */
    public static String texts(View view) {
        if (!view.isShown() && view.getParent() != null) {
            return "";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return (text.length() == 0 && text.getHint() != null ? "[" + text.getHint() + "]" : text.getText()) + " | ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
