package com.dravomex.wc.presenter;

import com.dravomex.wc.data.CateListBean;
import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.data.HomeRecommendBean;
import com.dravomex.wc.other.BaseView;

/**
 * Callbacks for HomePagePresenter's replies, each called on the main thread.
 */
public interface HomePageView extends BaseView {
    void getDataSuccess(HomeListBean homeListBean);

    void getDataBanners(HomeRecommendBean bannerBeans);

    void getCate(CateListBean beanData);
}
