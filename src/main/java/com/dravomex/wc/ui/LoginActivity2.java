/*
 * Signs a user in with phone and password. initData wires the three buttons and shows the consent
 * dialog, whose dismiss callback closes the screen. login checks that the phone is 11 characters
 * long and calls the backend. On code 0 it stores the token and phone in the shared preferences,
 * then opens MainActivity and finishes. The register and forgotten-password links both open
 * RegisteredActivity with request code 1001. onActivityResult copies the phone and password
 * returned from there into the fields, so the user can sign in right away.
 */
package com.dravomex.wc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.data.LoginBean;
import com.dravomex.wc.ui.reviewUi.RegisteredActivity;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.dravomex.wc.widget.LoginDialog;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

/**
 * Phone and password sign-in, after the privacy consent dialog. A signed-in account opens
 * MainActivity.
 */
public class LoginActivity2 extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.button_ok).setOnClickListener(this);
        findViewById(R.id.tv_registered).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);

        // The dialog is shown each time this screen is created, before any field is used. It is
        // final so that the anonymous listener can dismiss it.
        final LoginDialog loginDialog = new LoginDialog(this);
        loginDialog.setonClickListener(new LoginDialog.onClickListener() {
            @Override
            public void onSaveClick() {
                // Agreeing only closes the dialog, which the dialog does itself.
            }

            @Override
            public void onDismiss() {
                // Without consent the app closes.
                loginDialog.dismiss();
                finish();
            }
        });
        loginDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                login();
                break;
            // Both links share request code 1001 and differ only in the title extra, which
            // RegisteredActivity reads to choose between registering and resetting.
            case R.id.tv_registered:
                startActivityForResult(new Intent(mActivity, RegisteredActivity.class).putExtra("title", "注册"), 1001);
                break;
            case R.id.tv_forget:
                startActivityForResult(new Intent(mActivity, RegisteredActivity.class).putExtra("title", "找回密码"), 1001);
                break;
        }
    }

    private void login() {
        final String phone = etPhone.getText().toString().trim();
        // Only the length is checked, after trimming. For example "13900000001" passes, while
        // "1390000000" (10 digits) shows a toast and sends nothing. The password is not checked
        // here.
        if (phone.length() != 11) {
            toastShow("请输入正确的手机号");
            return;
        }
        // The request is tied to this screen through addSubscription. The password is trimmed the
        // same way RegisteredActivity trims it, so the typed value matches the registered one.
        addSubscription(apiStores().login(phone, etPassword.getText().toString().trim()), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                // Code 0 is success, and the token and phone are stored before leaving for
                // MainActivity. Any other code shows the backend's message and keeps the user on
                // this screen.
                if (loginBean.getCode() == 0) {
                    SharedPreferencesUtils.setToken(mActivity, loginBean.getData().getToken());
                    SharedPreferencesUtils.setPhone(mActivity, phone);
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                } else {
                    toastShow(loginBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure shows the throwable's message as the toast.
                toastShow(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are checked, so backing out of the register screen
        // leaves the fields as they were. The extras read here are the ones RegisteredActivity
        // puts on success.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            etPhone.setText(data.getStringExtra("phone"));
            etPassword.setText(data.getStringExtra("password"));
        }
    }
}
