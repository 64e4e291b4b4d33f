/*
 * Collects two emergency contacts, checks them, and sends them as JSON with the token. The reply's
 * message is always shown, and only code 0 closes the screen.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.utils.RequestUtil;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

/**
 * Two emergency contacts, each a name and an 11-character phone, sent with the token. Code 0
 * returns RESULT_OK.
 */
public class ContacPersonActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name2)
    EditText etName2;
    @BindView(R.id.et_phone2)
    EditText etPhone2;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initData() {
        // Colours the status bar and keeps the layout clear of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @OnClick({R.id.rl_back, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.button_ok:
                // Every value is trimmed first, so surrounding spaces count neither as a name nor
                // toward the phone length.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String name2 = etName2.getText().toString().trim();
                String phone2 = etPhone2.getText().toString().trim();
                // Names are checked before phones, so missing names are reported first.
                if (name.equals("") || name2.equals("")) {
                    toastShow("请输入联系人姓名");
                    return;
                }
                // Only the length is checked. "13800138000" passes, while "138 0013 8000" has 13
                // characters and is rejected.
                if (phone.length() != 11 || phone2.length() != 11) {
                    toastShow("请输入正确的手机号");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name", name);
                jsonObject.addProperty("phone", phone);
                jsonObject.addProperty("name2", name2);
                jsonObject.addProperty("phone2", phone2);
                upContacts(jsonObject);
                break;
        }
    }

    private void upContacts(JsonObject jsonObject) {
        // The request is added to the screen's subscriptions, so it is dropped if the screen is
        // destroyed first.
        addSubscription(apiStores().contacts(Constants.getToken(mActivity), RequestUtil.getRequest(jsonObject)), new DisposableObserver<LogoutBean>() {
            @Override
            public void onNext(LogoutBean logoutBean) {
                // The message is shown on every reply, including failures.
                toastShow(logoutBean.getMessage());
                if (logoutBean.getCode() == 0) {
                    // Only code 0 returns RESULT_OK to the caller and closes the screen. Any other
                    // code leaves the form open.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse error shows the error's message.
                toastShow(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
