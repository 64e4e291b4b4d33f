package com.dravomex.wc.presenter;

import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.BaseView;

/**
 * Receives the logout reply.
 */
public interface SetUpView extends BaseView {
    void Logout(LogoutBean bean);
}
