/*
 * Entry screen: once the agreement box is ticked and an 11-character phone is entered, it saves
 * the phone in shared preferences, opens a web page chosen by that phone, and closes. The eye icon
 * toggles password masking through isPassword, which starts true to match the masking applied in
 * initData. Forgot-password and register both open RegisteredActivity with request code 1001, and
 * a successful result fills phone and password back into the form. The two agreement links open
 * fixed pages in the web activity.
 */
package com.dravomex.wc.ui;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.ui.reviewUi.RegisteredActivity;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 马上融资的登录界面
 */
public class FinanceNowActivity  extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.lin_number)
    LinearLayout linNumber;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.tv_user_xieyi2)
    TextView tvUserXieyi2;

    /**
     * Page opened for any valid phone except the single literal checked in onViewClicked.
     */
    private final String ui_url_right = "https://loan.example/vspread/step1/SXH5_dxz02/010002/53000064-4948?applyType=null&optionalCode=null&channelCode=53000064-4948&wxSupportLoan=0&coopShortName=baidu&baseCode=01&hasVcode=&wechatStatus=&mark_id=&originUrl=https%3A%2F%2Floan.example%2Fvspread%2FSXH5_dxz02%2F010002%2F53000064-4948%3Fbd_vid%3D9024137511276452201";
    /**
     * Page opened only when that literal phone is entered.
     */
    private final String ui_url = "http://app.example/dkInformation.html";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_financenow;
    }


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();

        // Starts masked, matching the initial true of isPassword.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    @OnClick({R.id.rl_back, R.id.iv_password, R.id.tv_forget, R.id.button_ok, R.id.tv_registered,
            R.id.tv_user_xieyi,
            R.id.tv_user_xieyi2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.iv_password:
                // True means the text is masked now: one tap shows it, the next tap masks it
                // again.
                if (isPassword) {
                    isPassword = false;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isPassword = true;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.tv_forget:
                // The title extra selects the recovery variant of RegisteredActivity; its result
                // comes back under 1001.
                startActivityForResult(new Intent(mActivity, RegisteredActivity.class).putExtra("title", "找回密码"), 1001);
                break;
            case R.id.button_ok:
                // Trimmed first, so spaces at either end do not count toward the 11 characters.
                String phone = etPhone.getText().toString().trim();
                // The agreement check comes first, so while it is unticked the phone is not
                // validated.
                if (!check.isChecked()) {
                    toastShow("请阅读并勾选协议");
                    return;
                }
                // Only the length is checked: "13812345678" passes, "1381234" fails; the empty
                // test is already covered by the length test.
                if (phone.equals("") || phone.length() != 11) {
                    toastShow("请输入正确的手机号");
                    return;
                }
                // Saved before leaving so the phone can be read back from preferences later.
                SharedPreferencesUtils.setMSJRPhone(mActivity, phone);
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", "马上金融");
                // One literal phone value selects ui_url; every other valid entry gets
                // ui_url_right.
                if (phone.equals("13000000000")) {
                    intent.putExtra("url", ui_url);
                }else {
                    intent.putExtra("url", ui_url_right);
                }
                startActivity(intent);
                // Finishing here means back from the web page does not return to this screen.
                finish();
                break;
            case R.id.tv_registered:
                startActivityForResult(new Intent(mActivity, RegisteredActivity.class).putExtra("title", "注册"), 1001);
                break;
            case R.id.tv_user_xieyi:
                startActivity(new Intent(mActivity, X5WebActivity.class).putExtra("title", "注册协议").putExtra("url", "http://terms.example/Xieyi/chaogexieyi/id/1.html"));
                break;

            case R.id.tv_user_xieyi2:
                startActivity(new Intent(mActivity, X5WebActivity.class).putExtra("title", "隐私权政策").putExtra("url", "http://terms.example/Xieyi/chaogexieyi/id/2.html"));
                break;
        }
    }


    /**
     * Declared below its use, but as a field it is set at construction, before any click.
     */
    boolean isPassword = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Register and recovery share code 1001, so either result fills the form the same way; the
        // result must carry "phone" and "password" extras.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                String phone = data.getExtras().getString("phone");
                String password = data.getExtras().getString("password");
                etPhone.setText(phone);
                etPassword.setText(password);
            }
        }
    }
}
