/*
 * Screen for setting a new password. On OK it reads two fields, trims both, and checks that
 * neither is empty and that they match. Only then does it send the password together with the
 * stored token through the API. A response code of 0 shows a success toast and closes the screen;
 * any other code or error is shown as a toast and leaves the screen open.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.data.LogoutBean;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @OnClick({R.id.rl_back, R.id.iv_clear, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_clear:
                break;
            case R.id.button_ok:
                // Trimming means surrounding spaces are neither counted nor sent, and an input
                // made only of spaces counts as empty.
                String password = etPassword.getText().toString().trim();
                String password2 = etPassword2.getText().toString().trim();
                // The empty check comes first, so two blank entries report the incomplete-password
                // toast rather than passing the match test below.
                if ("".equals(password) || "".equals(password2)) {
                    toastShow("密码不完善");
                } else if (password.equals(password2)) {
                    upPassword(password2);
                } else {
                    toastShow("密码不一致");
                }
                break;
        }
    }

    private void upPassword(String pwd) {
        // The token comes from Constants for the current activity. The request and its observer
        // are handed to BaseActivity's addSubscription.
        addSubscription(apiStores().updatePwd(Constants.getToken(mActivity), pwd), new DisposableObserver<LogoutBean>() {
            @Override
            public void onNext(LogoutBean logoutBean) {
                // Code 0 is the only value treated as success. Any other code shows the server's
                // own message and keeps the screen open for another try.
                if (logoutBean.getCode() == 0) {
                    toastShow("修改成功");
                    finish();
                } else {
                    toastShow(logoutBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the exception message and leave both fields as
                // typed.
                toastShow(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
