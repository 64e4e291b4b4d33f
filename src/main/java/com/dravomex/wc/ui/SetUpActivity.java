/*
 * Settings screen: it shows the current cache size on start and sends each bound click either to
 * another screen or to a confirmation popup built by showPop. The popup calls back into onCache or
 * onLogout. The logout path asks the presenter to log out with the stored token, then wipes the
 * locally stored token and phone values, opens the login screen and closes the main screen and
 * this one. The bound view fields are filled in by SetUpActivity_ViewBinding, so initData and the
 * click handler rely on that binding having run.
 */
package com.dravomex.wc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravomex.wc.R;
import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.MvpActivity;
import com.dravomex.wc.presenter.SetUpPresenter;
import com.dravomex.wc.presenter.SetUpView;
import com.dravomex.wc.utils.CacheUtil;
import com.dravomex.wc.utils.SetUpPopwindow;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.gyf.barlibrary.ImmersionBar;

public class SetUpActivity extends MvpActivity<SetUpPresenter> implements SetUpView  {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_set_password)
    TextView tv_set_password;
    /**
     * Replaced with a new popup on every showPop call.
     */
    private SetUpPopwindow setUpPopwindow;
    private PopupWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initData() {
        // White status bar with dark text, with the content kept clear of the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // Computing the cache size can throw; a failure is only printed, and the label keeps the
        // text it had in the layout.
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected SetUpPresenter createPresenter() {
        return new SetUpPresenter(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_message, R.id.rl_clear, R.id.tv_logout, R.id.tv_out, R.id.tv_feedback, R.id.tv_xy, R.id.tv_set_password})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case id must also be listed in @OnClick above, or that view never reaches this
        // method.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_message:
                intent = new Intent(mActivity, MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clear:
                // Clearing uses type 1, while both account actions use type 3. Because showPop
                // always installs the same listener, cancelling the account and signing out both
                // end in the same onLogout steps.
                showPop("确定要清楚缓存数据吗?", 1);
                break;
            case R.id.tv_logout:
                showPop("确定要注销账号吗?", 3);
                break;
            case R.id.tv_out:
                showPop("确定退出登录吗?", 3);
                break;
            case R.id.tv_set_password:
                intent = new Intent(mActivity, SetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_feedback:
                intent = new Intent(mActivity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_xy:
                // Opens the privacy policy page in the web screen, passing its title and URL as
                // extras.
                intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://privacy.example/policy/index.html");
                startActivity(intent);
                break;
        }
    }

    private void showPop(String content, int type) {
        // The listener is attached after construction, so the popup has no callbacks until the
        // next line runs.
        setUpPopwindow = new SetUpPopwindow(mActivity, content, type);
        setUpPopwindow.setonClickListener(new SetUpPopwindow.onClickListener() {
            @Override
            public void onCache() {
                try {
                    // Clears first and then measures again, so the label shows what is left rather
                    // than the old size.
                    CacheUtil.clearAllCache(mActivity);
                    tvCache.setText(CacheUtil.getTotalCacheSize(mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLogout() {
                // The token is read here before tokenClear on the next line; swapping the two
                // would send the presenter an already cleared token.
                mvpPresenter.logout(Constants.getToken(mActivity));
                Constants.tokenClear(mActivity);
                SharedPreferencesUtils.setPhone(mActivity, "");
                SharedPreferencesUtils.setMSJRPhone(mActivity, "");
                Intent intent = new Intent(mActivity, LoginActivity2.class);
                startActivity(intent);
                // Closes the main screen as well, so going back from the login screen cannot
                // return to logged-in pages.
                MainActivity.finishActivity();
                finish();
            }
        });
    }

    @Override
    public void getDataFail(String errorMessage) {

    }

    @Override
    public void Logout(LogoutBean bean) {
    }

}
