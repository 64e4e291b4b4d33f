/*
 * Lets the user write feedback with a phone number, optionally attach a picture, and submit it
 * through the presenter. Tapping the image area opens a bottom popup that dims the window and
 * offers camera capture or a gallery pick, each gated on a permission. onActivityResult dismisses
 * the popup and shows the returned bitmap in img. Submitting validates text and phone, builds a
 * JSON body and passes it with the token to FeedbackPresenter, whose answer comes back through
 * getData or getDataFail. popWindow is shared by showPopwindow and onActivityResult and stays null
 * until the popup is first shown.
 */
package com.dravomex.wc.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravomex.wc.R;
import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.MvpActivity;
import com.dravomex.wc.presenter.FeedbackPresenter;
import com.dravomex.wc.presenter.FeedbackView;
import com.dravomex.wc.utils.CacheUtil;
import com.dravomex.wc.utils.RequestUtil;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;

public class FeedbackActivity extends MvpActivity<FeedbackPresenter> implements FeedbackView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Request code for the gallery pick, matched in onActivityResult; camera capture uses 1000
     * instead.
     */
    private int IMAGE_REQUEST_CODE =105;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.button_sub)
    Button buttonSub;
    /**
     * Replaced by a new popup on every showPopwindow call.
     */
    private PopupWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title).init();
    }

    public void showPopwindow() {
        // The popup is anchored to the first child of the content frame, the root of the inflated
        // layout.
        final View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        final View view = View.inflate(this, R.layout.popwindow, null);
        // The popup spans the full screen width and wraps its content height.
        int withpixel = getResources().getDisplayMetrics().widthPixels;
        popWindow = new PopupWindow(view, withpixel, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Being focusable and outside-touchable, the popup is dismissed by a tap outside it, and
        // the dismiss listener below then restores the window brightness.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Both calls set the window alpha to 1, undoing the 0.4 set by Lighton.
                changeWindowAlpha(1f);
                Lightoff();
            }
        });

        TextView camera = view.findViewById(R.id.btn_camera_pop_camera);
        TextView album = view.findViewById(R.id.btn_camera_pop_album);
        TextView cancel = view.findViewById(R.id.text_camera_pop_cancel);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // Without camera permission this tap only asks for it (code 1001), so the user
                // must tap again after granting to open the camera.
                if ((ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 1001);
                } else {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The capture starts only if some app can handle the intent; otherwise the tap
                    // does nothing.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, 1000);
                    }
                }
            }
        });

        album.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The gallery pick is gated on write-storage permission; if it is missing, only
                // the request (code 140) is made.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 140);
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popWindow.setBackgroundDrawable(dw);

        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to alpha 0.4 while the popup is open.
        Lighton();
    }

    public void Lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
    }
    /**
     * Sets the window alpha to the given value, from 0 (transparent) to 1 (opaque); Lighton and
     * Lightoff do the same with fixed values.
     */
    void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    public void Lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode ==IMAGE_REQUEST_CODE){
            // Closes the popup even when the pick was cancelled. A recreated screen has none.
            if (popWindow != null) {
                popWindow.dismiss();
            }
            if (resultCode == RESULT_OK){
                //获取到用户所选图片的Uri
                try {

                    // The picked image's content Uri is turned into a file path through the DATA
                    // column, and the file is decoded from that path.
                    Uri uri = data.getData();
                    String[] pathCol = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, pathCol, null, null, null);
                    // Only the first row is read, since a pick returns one image.
                    cursor.moveToFirst();
                    String picPath;
                    try {
                        picPath = cursor.getString(cursor.getColumnIndex(pathCol[0]));
                    } finally {
                        cursor.close();//使用完记得关闭游标，不然不释放内存
                    }

                    // Any exception along this chain is caught below and only printed, leaving img
                    // unchanged.
                    Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                    img.setImageBitmap(bitmap);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        // Camera result: a capture intent with no output Uri returns a small bitmap in the "data"
        // extra, which is shown as is.
        if (requestCode == 1000) {
            if (popWindow != null) {
                popWindow.dismiss();
            }
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                img.setImageBitmap(imageBitmap);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_img, R.id.button_sub})
    public void onViewClicked(View view) {
        // All three ids share this one handler, so the switch picks the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_img:
                showPopwindow();
                break;
            case R.id.button_sub:
                String content = etContent.getText().toString();
                // Only an exactly empty string is rejected; text made of spaces passes.
                if (content.equals("")) {
                    toastShow("输入内容");
                    return;
                }
                String phone = etPhone.getText().toString();
                // The phone is accepted on length alone and is not trimmed: "12345678901" passes,
                // "1234" or an 11-digit number with a trailing space is rejected.
                if (phone.length() != 11) {
                    toastShow("请先写正确手机号");
                    return;
                }
                // Body fields: the entered text and phone, the app name from resources, the cached
                // channel id, the package name, and the fixed value "1" for productId, typeId and
                // amount.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("message", content);
                jsonObject.addProperty("appName", getResources().getString(R.string.app_name));
                jsonObject.addProperty("detail", CacheUtil.getChannelId(mActivity));
                jsonObject.addProperty("packageName", "com.dravomex.wc");
                jsonObject.addProperty("phone", phone);
                jsonObject.addProperty("productId", "1");
                jsonObject.addProperty("typeId", "1");
                jsonObject.addProperty("amount", "1");
                // The outcome arrives later through getData or getDataFail.
                mvpPresenter.feedback(Constants.getToken(mActivity), RequestUtil.getRequest(jsonObject));
                break;
        }
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void getData(LogoutBean logoutBean) {
        // The server message is always shown; the screen closes only when the code is 0.
        toastShow(logoutBean.getMessage());
        if (logoutBean.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }
}
