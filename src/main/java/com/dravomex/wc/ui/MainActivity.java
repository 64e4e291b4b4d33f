/*
 * Main screen that switches between the home page and the category list inside one container, and
 * opens the loan application and settings as separate screens. initData stores this activity in a
 * static field so that finishActivity can close it from elsewhere. It also registers with
 * EventBus, adds the home page and requests the settings. A successful reply is posted sticky, so
 * subscribers that register later still receive it. show hides the current fragment and adds the
 * target only on first use, keeping current as the one visible fragment.
 */
package com.dravomex.wc.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.data.SettingBean;
import com.dravomex.wc.fragment.CateFragment;
import com.dravomex.wc.fragment.HomePageFragment;
import com.dravomex.wc.utils.EventBusUtils;
import com.dravomex.wc.utils.EventMessage;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the home page and the category list; the bottom bar also opens the loan application and
 * the settings. The home settings are posted as the sticky 1001 event.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initData and cleared in onDestroy; it holds the most recently created main screen.
     */
    private static MainActivity instance;
    private final HomePageFragment homePageFragment = new HomePageFragment();
    /**
     * Created on first use by showCate, so the category list is not built until it is asked for.
     */
    private CateFragment cateFragment;
    /**
     * The fragment now visible. show hides it before showing another, so only one fragment is
     * visible at a time.
     */
    private Fragment current = homePageFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        instance = this;
        // Registration is what lets onCategory receive the Strings the home page posts.
        EventBusUtils.register(this);
        // The home page is added directly rather than through show, because there is nothing
        // visible yet to hide; current already points to it.
        getFragmentManager().beginTransaction().add(R.id.fl_content, homePageFragment).commit();
        findViewById(R.id.tv_home).setOnClickListener(this);
        findViewById(R.id.tv_cate).setOnClickListener(this);
        findViewById(R.id.tv_loan).setOnClickListener(this);
        findViewById(R.id.tv_mine).setOnClickListener(this);
        addSubscription(apiStores().setting(), new DisposableObserver<SettingBean>() {
            @Override
            public void onNext(SettingBean settingBean) {
                if (settingBean.getCode() == 0) {
                    // Posted sticky, so a fragment that registers after this reply arrives still
                    // gets the settings. Code 1001 marks the payload as the settings data.
                    EventBus.getDefault().postSticky(new EventMessage(1001, settingBean.getData()));
                } else {
                    toastShow(settingBean.getMessage());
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

    /**
     * Closes the main screen, if one is open.
     */
    public static void finishActivity() {
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                show(homePageFragment);
                break;
            case R.id.tv_cate:
                showCate();
                break;
            case R.id.tv_loan:
                startActivity(new Intent(mActivity, SafetyActivity.class));
                break;
            case R.id.tv_mine:
                startActivity(new Intent(mActivity, SetUpActivity.class));
                break;
        }
    }

    /**
     * The home page's category labels post the category's index; the category list shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategory(String index) {
        // The index itself is not used here; any String posted on the bus switches the screen to
        // the category list.
        showCate();
    }

    private void showCate() {
        if (cateFragment == null) {
            cateFragment = new CateFragment();
        }
        show(cateFragment);
    }

    private void show(Fragment fragment) {
        // When fragment is already current, it is hidden and then shown again in the same
        // transaction, so the transaction ends with it visible.
        FragmentTransaction transaction = getFragmentManager().beginTransaction().hide(current);
        // isAdded keeps a fragment from being added twice. The first visit adds it, and later
        // visits only show it.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.show(fragment).commit();
        current = fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // The field is cleared only if no newer main screen has replaced it, so destroying an old
        // instance does not drop the reference to the live one.
        if (instance == this) {
            instance = null;
        }
    }
}
