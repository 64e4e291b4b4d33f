/*
 * Four requests, each passing its reply unchecked to one view callback. The code field is left for
 * the view to judge.
 */
package com.dravomex.wc.presenter;

import com.dravomex.wc.data.CateListBean;
import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.data.HomeRecommendBean;
import com.dravomex.wc.other.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * The hot list and a category's products both answer in getDataSuccess.
 */
public class HomePagePresenter extends BasePresenter<HomePageView> {

    public HomePagePresenter(HomePageView view) {
        super(view);
    }

    public void getBanners() {
        addSubscription(apiStores.getBanners(), new Consumer<HomeRecommendBean>() {
            @Override
            public void accept(HomeRecommendBean bean) {
                mvpView.getDataBanners(bean);
            }
        });
    }

    public void getIndex() {
        addSubscription(apiStores.getIndex(), new Consumer<HomeListBean>() {
            @Override
            public void accept(HomeListBean bean) {
                mvpView.getDataSuccess(bean);
            }
        });
    }

    /**
     * The answer arrives in the same callback as getIndex, so a view that issues both cannot tell
     * which reply it got.
     */
    public void getCateProducts(String cateId) {
        addSubscription(apiStores.getCateProducts(cateId), new Consumer<HomeListBean>() {
            @Override
            public void accept(HomeListBean bean) {
                mvpView.getDataSuccess(bean);
            }
        });
    }

    public void getCateList() {
        addSubscription(apiStores.getCateList(), new Consumer<CateListBean>() {
            @Override
            public void accept(CateListBean bean) {
                mvpView.getCate(bean);
            }
        });
    }
}
