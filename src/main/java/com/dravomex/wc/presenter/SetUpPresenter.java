/*
 * Calls logout with the token and hands the reply to the view's Logout method. Errors reach
 * getDataFail.
 */
package com.dravomex.wc.presenter;

import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.BasePresenter;

import io.reactivex.functions.Consumer;

public class SetUpPresenter extends BasePresenter<SetUpView> {

    public SetUpPresenter(SetUpView view) {
        super(view);
    }

    /**
     * Ends the token at the backend.
     */
    public void logout(String token) {
        addSubscription(apiStores.logout(token), new Consumer<LogoutBean>() {
            @Override
            public void accept(LogoutBean bean) {
                mvpView.Logout(bean);
            }
        });
    }
}
