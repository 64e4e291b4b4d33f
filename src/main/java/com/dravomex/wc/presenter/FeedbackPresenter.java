/*
 * Sends feedback with the token and hands the LogoutBean reply to the view's getData without
 * checking its code. Errors reach getDataFail through BasePresenter.
 */
package com.dravomex.wc.presenter;

import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.BasePresenter;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    public void feedback(String token, RequestBody body) {
        addSubscription(apiStores.feedback(token, body), new Consumer<LogoutBean>() {
            @Override
            public void accept(LogoutBean bean) {
                mvpView.getData(bean);
            }
        });
    }
}
