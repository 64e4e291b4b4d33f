package com.dravomex.wc.other;

import com.dravomex.wc.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the API. A request runs on io and answers on the main thread; an error
 * reaches the view's getDataFail.
 */
public class BasePresenter<V extends BaseView> {
    protected final V mvpView;
    protected final ApiStores apiStores = ApiStores.create();

    public BasePresenter(V mvpView) {
        this.mvpView = mvpView;
    }

    protected <T> void addSubscription(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mvpView.getDataFail(e.getMessage());
                    }
                });
    }
}
