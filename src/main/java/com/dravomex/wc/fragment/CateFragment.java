/*
 * Lists the products of one category. Two inputs can arrive in either order: the category list,
 * requested in initdata, and the sticky index event. Both paths call showCategory, which only acts
 * once the list is present, so whichever arrives second triggers the product request. Products
 * come back through getDataSuccess. Tapping a row opens that product's page in X5WebActivity.
 */
package com.dravomex.wc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravomex.wc.R;
import com.dravomex.wc.adapter.HomeAdapter;
import com.dravomex.wc.data.CateListBean;
import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.data.HomeRecommendBean;
import com.dravomex.wc.other.MvpFragment;
import com.dravomex.wc.presenter.HomePagePresenter;
import com.dravomex.wc.presenter.HomePageView;
import com.dravomex.wc.ui.X5WebActivity;
import com.dravomex.wc.utils.EventBusUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The products of one category. The category is the index that the home page posts as a sticky
 * string, category 1 until one is posted.
 */
public class CateFragment extends MvpFragment<HomePagePresenter> implements HomePageView {
    private TextView tvTitle;
    private ListView listView;
    private List<CateListBean.DataBean> cateList;
    private List<HomeListBean.DataBean.HotProductListBean> productList;
    /**
     * Starts at 0, the first entry in cateList, until an index is posted.
     */
    private int index;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_cate;
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    protected void initdata() {
        tvTitle = mView.findViewById(R.id.tv_title);
        listView = mView.findViewById(R.id.listview);
        // Positions match productList because the adapter is built on that same list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", productList.get(position).getProductName());
                intent.putExtra("url", productList.get(position).getProductH5Url());
                intent.putExtra("id", productList.get(position).getProductId());
                startActivity(intent);
            }
        });
        // Registering delivers any sticky string already posted right away, often before cateList
        // has arrived. In that case showCategory does nothing, and getCate repeats it later.
        EventBusUtils.register(this);
        mvpPresenter.getCateList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCategory(String index) {
        // A string that is not a number makes parseInt throw NumberFormatException.
        this.index = Integer.parseInt(index);
        showCategory();
    }

    private void showCategory() {
        // For example, index 3 with a list of 3 categories is skipped, while index 2 loads the
        // third category.
        if (cateList != null && index < cateList.size()) {
            tvTitle.setText(cateList.get(index).getName());
            mvpPresenter.getCateProducts(cateList.get(index).getId());
        }
    }

    @Override
    public void getCate(CateListBean beanData) {
        if (beanData.getCode() == 0) {
            cateList = beanData.getData();
            showCategory();
        } else {
            toastShow(beanData.getMessage());
        }
    }

    @Override
    public void getDataSuccess(HomeListBean homeListBean) {
        if (homeListBean.getCode() == 0) {
            // Replaces the whole list and builds a new adapter, so earlier rows are dropped.
            productList = homeListBean.getData().getHotProductList();
            listView.setAdapter(new HomeAdapter(mActivity, productList));
        } else {
            toastShow(homeListBean.getMessage());
        }
    }

    @Override
    public void getDataBanners(HomeRecommendBean bannerBeans) {
        // The category list asks for no banners.
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
