/*
 * Activity base that owns a presenter of type P.
 */
package com.dravomex.wc.other;

import android.os.Bundle;

import com.dravomex.wc.base.BaseActivity;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, because BaseActivity.onCreate calls initData, which may
        // already use the presenter.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();
}
