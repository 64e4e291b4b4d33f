/*
 * Tests start-up, the consent dialog, sign-in, registration, password recovery and the main
 * screen's bottom bar. The splash waits before moving on, so tests idle 3000 ms before checking
 * which screen it opened. That screen is sign-in on a first start and main once a sign-in is
 * stored.
 */
package com.dravomex.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dravomex.wc.host.Launch;
import com.dravomex.wc.ui.LoginActivity2;
import com.dravomex.wc.ui.MainActivity;
import com.dravomex.wc.ui.SafetyActivity;
import com.dravomex.wc.ui.SetUpActivity;
import com.dravomex.wc.ui.SplashActivity;
import com.dravomex.wc.ui.reviewUi.RegisteredActivity;
import com.dravomex.wc.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, sign-in and the main screen. */
public class SignInTest extends AppTest {

    @Test
    public void newInstallStoresTheUiTypeAndSignsInAfterTheDelay() {
        SplashActivity splash = open(SplashActivity.class);
        // A fresh install stores the UI type the backend returns, here "2", before the delay ends,
        // and nothing has been started yet.
        assertTrue(Launch.idleUntil(() -> SharedPreferencesUtils.getUi(app).equals("2")));
        assertNull(started(splash));
        Launch.idle(3000);
        assertStarted(splash, LoginActivity2.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backendDownStoresUiTypeOneAndStillMovesOn() {
        // Port 1 on the loopback address refuses connections, so the UI type falls back to "1".
        // The finally block restores the backend url so later tests can reach it.
        System.setProperty("wc.base.url", "http://127.0.0.1:1/");
        try {
            SplashActivity splash = open(SplashActivity.class);
            assertTrue(Launch.idleUntil(() -> SharedPreferencesUtils.getUi(app).equals("1")));
            Launch.idle(3000);
            assertStarted(splash, LoginActivity2.class);
        } finally {
            System.setProperty("wc.base.url", backend.url());
        }
    }

    @Test
    public void consentDialogLinksOpenTheirPagesAgreeClosesItDisagreeClosesTheScreen() {
        LoginActivity2 login = open(LoginActivity2.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        // The content's clickable spans come in order: the user agreement first, then the privacy
        // policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals("用户协议", started(login).getStringExtra("title"));
        links[1].onClick(content);
        assertEquals("隐私政策", started(login).getStringExtra("title"));
        // Agreeing closes only the dialog, while on a second screen disagreeing finishes the
        // screen.
        dialog.findViewById(R.id.tv).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());

        LoginActivity2 other = open(LoginActivity2.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void signInRefusesAShortPhoneBeforeAskingAndShowsTheBackendsRefusals() {
        LoginActivity2 login = open(LoginActivity2.class);
        type(login, R.id.et_phone, "1390000");
        click(login, R.id.button_ok);
        // After a short wait there is still exactly one toast, so the short phone was refused
        // without any request.
        Launch.idle(200);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.button_ok);
        awaitToast("该手机号未注册");

        // register returns a phone registered with another password, so the wrong password is
        // refused.
        type(login, R.id.et_phone, register("right"));
        type(login, R.id.et_password, "wrong");
        click(login, R.id.button_ok);
        awaitToast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void registeringFillsTheFormSigningInOpensMainAndTheNextStartSkipsSignIn() {
        LoginActivity2 login = open(LoginActivity2.class);
        assertEquals("注册", text(registerThrough(login, R.id.tv_registered, "13700000001", "secret"), R.id.tv_title));
        assertEquals("13700000001", text(login, R.id.et_phone));
        assertEquals("secret", text(login, R.id.et_password));

        // Signing in finishes the sign-in screen and opens main on the refresh layout. A later
        // splash then skips sign-in.
        click(login, R.id.button_ok);
        assertTrue(Launch.idleUntil(login::isFinishing));
        MainActivity main = Launch.next(login);
        assertTrue(main.findViewById(R.id.smartrefreshlayout).isShown());

        SplashActivity splash = open(SplashActivity.class);
        Launch.idle(3000);
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void findingThePasswordSetsTheNewOneForARegisteredPhoneOnly() {
        String phone = register("old");
        LoginActivity2 login = open(LoginActivity2.class);
        click(login, R.id.tv_forget);
        // Kept so the recovery screen's result can be returned to sign-in.
        Intent request = shadowOf(login).peekNextStartedActivity();
        RegisteredActivity registered = Launch.next(login);
        assertEquals("找回密码", text(registered, R.id.tv_title));
        // An unknown phone is refused and the screen stays open. A registered phone finishes the
        // screen and sets the new password, after which only the new one signs in.
        type(registered, R.id.et_phone, "13800000000");
        type(registered, R.id.et_password, "new");
        click(registered, R.id.button_ok);
        awaitToast("该手机号未注册");
        assertFalse(registered.isFinishing());

        type(registered, R.id.et_phone, phone);
        click(registered, R.id.button_ok);
        assertTrue(Launch.idleUntil(registered::isFinishing));
        returnResult(login, request, registered);
        type(login, R.id.et_password, "old");
        click(login, R.id.button_ok);
        awaitToast("密码错误");
        type(login, R.id.et_password, "new");
        click(login, R.id.button_ok);
        assertTrue(Launch.idleUntil(login::isFinishing));
    }

    @Test
    public void mainPostsTheHomeSettingsAndItsBarReachesEachPart() {
        signIn();
        MainActivity main = open(MainActivity.class);
        assertTrue(Launch.idleUntil(() -> text(main, R.id.tv_mflq2).equals("免费领取")));
        // The category tab swaps the refresh layout for the list, the home tab swaps it back, and
        // the loan and mine tabs open their own screens.
        click(main, R.id.tv_cate);
        assertTrue(main.findViewById(R.id.listview).isShown());
        assertFalse(main.findViewById(R.id.smartrefreshlayout).isShown());
        click(main, R.id.tv_home);
        assertTrue(main.findViewById(R.id.smartrefreshlayout).isShown());
        click(main, R.id.tv_loan);
        assertStarted(main, SafetyActivity.class);
        click(main, R.id.tv_mine);
        assertStarted(main, SetUpActivity.class);
        // The static finishActivity finishes the open main screen.
        MainActivity.finishActivity();
        assertTrue(main.isFinishing());
    }
}
