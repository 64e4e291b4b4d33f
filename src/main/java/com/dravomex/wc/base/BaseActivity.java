/*
 * Base screen that runs a fixed startup order, lazily builds one API client per screen, and runs
 * requests off the main thread with their answers delivered on it. Every subscription is collected
 * so that all of them can be cut off together when the screen is destroyed.
 */
package com.dravomex.wc.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dravomex.wc.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets the layout, binds the views and calls initData. Requests started with addSubscription are
 * disposed when the screen is destroyed.
 */
public abstract class BaseActivity extends Activity {
    protected Activity mActivity;
    private ApiStores apiStores;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views inside
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // mActivity is set before initData so that subclasses can already use it there.
        mActivity = this;
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    public ApiStores apiStores() {
        // The client is built on first use and then kept for the life of this screen.
        if (apiStores == null) {
            apiStores = ApiStores.create();
        }
        return apiStores;
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // subscribeWith returns the observer itself, and that is what gets added, so the composite
        // can dispose it later.
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops answers that are still pending, so their callbacks never touch a
        // destroyed screen.
        mCompositeDisposable.dispose();
    }
}
