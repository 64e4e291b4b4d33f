package com.dravomex.wc.presenter;

import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.other.BaseView;

/**
 * Receives the feedback reply.
 */
public interface FeedbackView extends BaseView {
    void getData(LogoutBean logoutBean);
}
