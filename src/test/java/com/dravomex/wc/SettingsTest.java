/*
 * Tests the settings screen and the password and feedback screens reached from it, using the
 * running app and the test backend. Confirm prompts and the picture chooser appear in a popup,
 * whose views popupView looks up. Results from other apps are delivered straight to the screen,
 * and a fake content cursor answers the gallery query.
 */
package com.dravomex.wc;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.host.Launch;
import com.dravomex.wc.retrofit.ApiStores;
import com.dravomex.wc.ui.FeedbackActivity;
import com.dravomex.wc.ui.LoginActivity2;
import com.dravomex.wc.ui.MainActivity;
import com.dravomex.wc.ui.MessageActivity;
import com.dravomex.wc.ui.SetPasswordActivity;
import com.dravomex.wc.ui.SetUpActivity;
import com.dravomex.wc.ui.X5WebActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;

/** Settings, change password, feedback. */
public class SettingsTest extends AppTest {

    /**
     * Finds a view inside the content of the popup that popup() returns, which holds the confirm
     * and picture-chooser buttons.
     */
    private View popupView(int id) {
        return popup().getContentView().findViewById(id);
    }

    @Test
    public void clearingTheCacheAsksFirstAndEmptiesItOnConfirmOnly() throws Exception {
        // A 2048-byte file in the cache directory shows as 2048 / 1024 = 2.0KB.
        Files.write(new File(app.getCacheDir(), "page").toPath(), new byte[2048]);
        SetUpActivity setUp = open(SetUpActivity.class);
        assertEquals("2.0KB", text(setUp, R.id.tv_cache));
        click(setUp, R.id.rl_clear);
        assertEquals("确定要清楚缓存数据吗?", text(popupView(R.id.tv_content)));
        // Cancel closes the prompt and keeps the file, so the size is unchanged; only OK clears it
        // to 0.0KB.
        click(popupView(R.id.tv_cancel));
        assertFalse(popup().isShowing());
        assertEquals("2.0KB", text(setUp, R.id.tv_cache));
        click(setUp, R.id.rl_clear);
        click(popupView(R.id.tv_ok));
        assertEquals("0.0KB", text(setUp, R.id.tv_cache));
    }

    @Test
    public void loggingOutAndDeletingTheAccountEndTheTokenAndReturnToSignIn() {
        // Runs the log-out row and the delete-account row, each after a fresh sign-in, because
        // each pass ends the token it used.
        for (int row : new int[]{R.id.tv_out, R.id.tv_logout}) {
            String token = signIn();
            MainActivity main = open(MainActivity.class);
            SetUpActivity setUp = open(SetUpActivity.class);
            click(setUp, row);
            assertEquals(row == R.id.tv_out ? "确定退出登录吗?" : "确定要注销账号吗?", text(popupView(R.id.tv_content)));
            click(popupView(R.id.tv_ok));
            // After OK, the backend drops the token, so a later request with it gets 401. The
            // stored token is emptied, sign-in is opened, and both the settings and main screens
            // finish.
            assertTrue(Launch.idleUntil(() -> !backend.tokens.containsKey(token)));
            assertEquals(401, ApiStores.create().messages(token).blockingFirst().getCode());
            assertEquals("", Constants.getToken(app));
            assertStarted(setUp, LoginActivity2.class);
            assertTrue(setUp.isFinishing());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void settingsRowsOpenMessagesPasswordFeedbackAndPrivacy() {
        SetUpActivity setUp = open(SetUpActivity.class);
        click(setUp, R.id.tv_message);
        assertStarted(setUp, MessageActivity.class);
        click(setUp, R.id.tv_set_password);
        assertStarted(setUp, SetPasswordActivity.class);
        click(setUp, R.id.tv_feedback);
        assertStarted(setUp, FeedbackActivity.class);
        click(setUp, R.id.tv_xy);
        // The privacy row opens the web page screen rather than a screen of its own.
        Intent privacy = started(setUp);
        assertEquals(X5WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void changingThePasswordChecksBothEntriesThenTheNewOneSignsIn() {
        String phone = backend.tokens.get(signIn());
        SetPasswordActivity setPassword = open(SetPasswordActivity.class);
        // Empty fields fail the completeness check, and two different entries fail the match
        // check.
        click(setPassword, R.id.button_ok);
        assertEquals("密码不完善", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(setPassword, R.id.et_password, "new1");
        type(setPassword, R.id.et_password2, "new2");
        click(setPassword, R.id.button_ok);
        assertEquals("密码不一致", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Spaces around the repeated entry still match, so it is trimmed before comparing.
        type(setPassword, R.id.et_password2, " new1 ");
        click(setPassword, R.id.button_ok);
        awaitToast("修改成功");
        assertTrue(setPassword.isFinishing());
        // The old password is now refused, and the new one signs in with code 0.
        assertEquals("密码错误", ApiStores.create().login(phone, "pw").blockingFirst().getMessage());
        assertEquals(0, ApiStores.create().login(phone, "new1").blockingFirst().getCode());
    }

    @Test
    public void feedbackChecksTheFormAndTheBackendKeepsWhatItAccepts() {
        String phone = backend.tokens.get(signIn());
        FeedbackActivity feedback = open(FeedbackActivity.class);
        click(feedback, R.id.button_sub);
        assertEquals("输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Blank content with a seven-digit phone is refused for the phone first.
        type(feedback, R.id.et_content, "  ");
        type(feedback, R.id.et_phone, "1380000");
        click(feedback, R.id.button_sub);
        assertEquals("请先写正确手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_phone, "13800000000");
        click(feedback, R.id.button_sub);
        // With a valid phone, whitespace-only content is still refused and the screen stays open.
        awaitToast("请输入反馈内容");
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_content, "到账太慢");
        click(feedback, R.id.button_sub);
        awaitToast("反馈成功");
        assertTrue(feedback.isFinishing());
        // The accepted entry is the last one the backend kept. It carries the message, the phone
        // typed, the app name, the detail value and the signed-in phone as account.
        JsonObject kept = backend.feedbacks.get(backend.feedbacks.size() - 1);
        assertEquals("到账太慢", kept.get("message").getAsString());
        assertEquals("13800000000", kept.get("phone").getAsString());
        assertEquals("借款超市", kept.get("appName").getAsString());
        assertEquals("official", kept.get("detail").getAsString());
        assertEquals(phone, kept.get("account").getAsString());
    }

    /**
     * Reads the width of the bitmap shown in the picture view. The album file is 4 pixels wide and
     * the camera one 6, so the width tells which source filled it.
     */
    private static int shownWidth(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void feedbackPictureComesFromTheAlbumOrTheCameraOnceAllowed() throws Exception {
        // The controller is kept so the same screen can be recreated at the end.
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = screen.get();
        // Before permissions are granted, each source asks for its own permission instead of
        // starting anything.
        click(feedback, R.id.rl_img);
        click(popupView(R.id.btn_camera_pop_album));
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(feedback).getLastRequestedPermission().requestedPermissions[0]);
        click(popupView(R.id.btn_camera_pop_camera));
        assertEquals(CAMERA, shadowOf(feedback).getLastRequestedPermission().requestedPermissions[0]);
        click(popupView(R.id.text_camera_pop_cancel));
        assertFalse(popup().isShowing());

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        // A real 4×4 PNG is written so the picked picture can be decoded.
        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        Uri uri = Uri.parse("content://gallery/images/7");
        // Any query on the gallery uri gets a cursor whose first row exists and whose every column
        // holds the PNG's path, so looking up the picked uri leads to that file.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        click(feedback, R.id.rl_img);
        click(popupView(R.id.btn_camera_pop_album));
        Intent pick = started(feedback);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(4, shownWidth(feedback));
        assertFalse(popup().isShowing());

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for the capture intent so that it resolves on Robolectric's
        // package manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, camera);
        click(feedback, R.id.rl_img);
        click(popupView(R.id.btn_camera_pop_camera));
        Intent started = started(feedback);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        // The camera result carries its 6×6 bitmap in the data extra.
        shadowOf(feedback).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)));
        assertEquals(6, shownWidth(feedback));

        // The screen is recreated, as on rotation, while the album is open.
        click(feedback, R.id.rl_img);
        click(popupView(R.id.btn_camera_pop_album));
        pick = started(feedback);
        // The album result goes to the recreated screen, which must still show the album picture.
        FeedbackActivity recreated = screen.recreate().get();
        shadowOf(recreated).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(4, shownWidth(recreated));
    }
}
