/*
 * Account form shared by registering and password reset. initData stores the "title" extra and
 * shows it. For any click other than back, onClick reads the trimmed phone and password and picks
 * the request by comparing the title with "注册"; any other title, including none, sends the reset
 * request. On code 0 the phone and password go back to the caller, which is how LoginActivity2
 * refills its fields.
 */
package com.dravomex.wc.ui.reviewUi;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.data.LogoutBean;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Titled "注册" it registers the phone, titled "找回密码" it sets the phone's new password. On
 * success it returns RESULT_OK with the phone and password.
 */
public class RegisteredActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etPassword;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.button_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only rl_back and button_ok have this listener, so any other click that reaches this
        // point is the submit button.
        if (view.getId() == R.id.rl_back) {
            finish();
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        // A null title also falls through to forgetPwd, since "注册".equals(null) is false.
        Observable<LogoutBean> request = "注册".equals(title) ?
                apiStores().register(phone, password) : apiStores().forgetPwd(phone, password);
        addSubscription(request, new DisposableObserver<LogoutBean>() {
            @Override
            public void onNext(LogoutBean logoutBean) {
                // The message is shown before the code check, so the user sees it on success and
                // failure alike.
                toastShow(logoutBean.getMessage());
                if (logoutBean.getCode() == 0) {
                    // The trimmed values are returned, matching what was sent to the backend.
                    setResult(RESULT_OK, new Intent().putExtra("phone", phone).putExtra("password", password));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                toastShow(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
