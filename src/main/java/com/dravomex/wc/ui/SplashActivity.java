/*
 * Launch screen: it shows a logo and starts two calls, a UI-type request and a one-tap login
 * pre-fetch, then after a fixed delay opens the login screen or the main screen and finishes
 * itself. The UI-type result is only written to shared preferences. The routing reads only the
 * saved token, so it never waits for either call. onDestroy removes the pending runnable so that
 * closing the splash early does not start the next screen.
 */
package com.dravomex.wc.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.bumptech.glide.Glide;
import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.data.UiBean;
import com.dravomex.wc.utils.CacheUtil;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before routing, 3000 meaning three seconds.
     */
    int time = 3000;
    private Runnable runnable;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init();
        Glide.with(mActivity).load(R.mipmap.login_icon).into(ivImg);
        // The answer may arrive after the splash has routed away; whenever it comes, it only
        // updates the stored UI type, and "1" is stored on error.
        addSubscription(apiStores().ui(CacheUtil.getChannelId(mActivity), "1.0.1"),
                new DisposableObserver<UiBean>() {
                    @Override
                    public void onNext(UiBean mBean) {
                        SharedPreferencesUtils.setUi(mActivity, mBean.getData().getUiType());
                    }

                    @Override
                    public void onError(Throwable th) {
                        SharedPreferencesUtils.setUi(mActivity, "1");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The result code and message are only logged; routing does not depend on them.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                Log.e("TAG", "onResult: " + code + content);
            }
        });
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // An empty stored token leads to the login screen. Any other value, including null
                // (since "".equals(null) is false), leads to the main screen.
                Intent intent = "".equals(SharedPreferencesUtils.getToken(mActivity)) ?
                        new Intent(mActivity, LoginActivity2.class) :
                        new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        handler.postDelayed(runnable, time);
    }

    Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed routing task so a destroyed splash does not call startActivity.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(handler);
    }
}
