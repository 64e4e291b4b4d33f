/*
 * Drives the home screen: setup picks one of two layouts from a stored UI flag, asks the presenter
 * for banners, the hot product list and categories, and starts two scrolling text tickers. The
 * HomePageView callbacks store dataList and hotProductList. The banner and list click listeners
 * read those lists by position, so a click only resolves once the matching callback has stored its
 * list. Sticky EventBus events with code 1001 supply the titles, URLs and button text used by
 * several buttons, and tile clicks post sticky string indices for other subscribers.
 * Pull-to-refresh reloads banners and products but not categories.
 */
package com.dravomex.wc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.dravomex.wc.R;
import com.dravomex.wc.adapter.HomeAdapter;
import com.dravomex.wc.data.CateListBean;
import com.dravomex.wc.data.HomeBannersBean;
import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.data.HomeRecommendBean;
import com.dravomex.wc.other.MvpFragment;
import com.dravomex.wc.presenter.HomePagePresenter;
import com.dravomex.wc.presenter.HomePageView;
import com.dravomex.wc.ui.FinanceNowActivity;
import com.dravomex.wc.ui.X5WebActivity;
import com.dravomex.wc.ui.reviewUi.MyNewsActivity;
import com.dravomex.wc.utils.EventBusUtils;
import com.dravomex.wc.utils.EventMessage;
import com.dravomex.wc.utils.RandomUtil;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.dravomex.wc.widget.HighlyListView;
import com.dravomex.wc.widget.VerticalTextview;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends MvpFragment<HomePagePresenter> implements HomePageView, OnRefreshListener {
    @BindView(R.id.recyclerview)
    HighlyListView listView;
    @BindView(R.id.bga)
    BGABanner bga;
    @BindView(R.id.home_1)
    ImageView home1;
    @BindView(R.id.home_2)
    ImageView home2;
    @BindView(R.id.home_3)
    ImageView home3;
    @BindView(R.id.home_4)
    ImageView home4;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_cate1)
    TextView tv_cate1;
    @BindView(R.id.tv_cate2)
    TextView tv_cate2;
    @BindView(R.id.tv_cate3)
    TextView tv_cate3;
    @BindView(R.id.tv_cate4)
    TextView tv_cate4;
    @BindView(R.id.tv_mflq2)
    Button tv_mflq2;
    @BindView(R.id.verticaltextview)
    VerticalTextview verticaltextview;
    @BindView(R.id.verticaltextview2)
    VerticalTextview verticaltextview2;
    @BindView(R.id.srcollview_ss3)
    ScrollView srcollviewSs;
    /**
     * Banner entries rebuilt by getDataBanners from up to three recommendation fields. Both the
     * page filler and the click delegate index it by banner position, so its order must match the
     * views given to setData.
     */
    private List<HomeBannersBean.DataBean.DataListBean> dataList;
    /**
     * Hot products from the last successful getDataSuccess. A list row position indexes it
     * directly, so it must be the same list that was handed to HomeAdapter.
     */
    private List<HomeListBean.DataBean.HotProductListBean> hotProductList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set only by onReceiveEvent. Until a 1001 event arrives these are null, and the web page is
     * started with null title and URL extras.
     */
    private String pang_ai_title, pang_ai_url;
    /**
     * Text and URL for the tv_mflq2 button, also set from onReceiveEvent, which shows button_text
     * on that button.
     */
    private String button_url, button_text;

    @Override
    protected void initdata() {
        // Registered here and unregistered in onDestroy, which ties onReceiveEvent to the
        // fragment's lifetime.
        EventBusUtils.register(this);
        // A stored UI flag of "1" shows the ScrollView layout with a blue status bar. Any other
        // value shows the pull-to-refresh layout with dark status icons on white. Only one of the
        // two containers is visible at a time.
        if (SharedPreferencesUtils.getUi(mActivity).equals("1")) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color2467FF).init();
            srcollviewSs.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();

            srcollviewSs.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // The refresh listener and the loads below are set up in both layouts, even when
        // refreshLayout is hidden.
        refreshLayout.setOnRefreshListener(this);
        mvpPresenter.getBanners();
        mvpPresenter.getIndex();
        mvpPresenter.getCateList();

        listView.setFocusable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the product's H5 page with its name as title and its product id. position
                // indexes hotProductList, which stays null until getDataSuccess succeeds.
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", hotProductList.get(position).getProductName());
                intent.putExtra("url", hotProductList.get(position).getProductH5Url());
                intent.putExtra("id", hotProductList.get(position).getProductId());
                startActivity(intent);
            }
        });

        bga.setDelegate(new BGABanner.Delegate<LinearLayout, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, LinearLayout itemView, String model, final int position) {
                // Uses the same extras as a list row, but reads them from dataList. That list's
                // order follows whichever of the first, second and third recommendation fields
                // were present.
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", dataList.get(position).getProductName());
                intent.putExtra("url", dataList.get(position).getProductH5Url());
                intent.putExtra("id", dataList.get(position).getProductId());
                startActivity(intent);
            }
        });

        // Fixed ticker entries. The same list feeds both tickers, one in each layout, so whichever
        // layout is visible scrolls the same text.
        List<String> lists = new ArrayList<>();
        lists.add("180****0521下款23000元");
        lists.add("156****5678下款14000元");
        lists.add("151****4788下款19000元");
        lists.add("136****0982下款8000元");
        lists.add("178****4947下款11000元");
        lists.add("158****5673下款12000元");
        lists.add("132****6788下款25000元");
        lists.add("151****4566下款7000元");
        verticaltextview.setTextList(lists);
        verticaltextview.setText(12, 0, 0xff000000);//设置属性
        verticaltextview.setTextStillTime(3000);//设置停留时长间隔
        verticaltextview.setAnimTime(300);//设置进入和退出的时间间隔
        verticaltextview.startAutoScroll();//开始滚动

        verticaltextview2.setTextList(lists);
        verticaltextview2.setText(12, 0, 0xff000000);//设置属性
        verticaltextview2.setTextStillTime(3000);//设置停留时长间隔
        verticaltextview2.setAnimTime(300);//设置进入和退出的时间间隔
        verticaltextview2.startAutoScroll();//开始滚动
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void getDataSuccess(HomeListBean homeListBean) {
        // Code 0 marks success. Any other code shows the server message and keeps the previous
        // list and adapter unchanged.
        if (homeListBean.getCode() == 0) {
            hotProductList = homeListBean.getData().getHotProductList();
            // A new adapter is built on each success, so a refresh replaces the rows rather than
            // appending to them.
            HomeAdapter homeAdapter = new HomeAdapter(mActivity, hotProductList);
            listView.setAdapter(homeAdapter);
        } else {
            toastShow(homeListBean.getMessage());
        }
    }

    @Override
    public void getDataBanners(HomeRecommendBean bannerBeans) {
        // Rebuilds dataList from scratch. Each non-null recommendation field is copied into a
        // banner entry, with loanAmount stored as maxLoanAmount. Example: if only the first and
        // third fields are present, dataList has two entries, and banner position 1 holds the
        // third field.
        if (bannerBeans.getCode() == 0) {
            dataList = new ArrayList<>();
            if (bannerBeans.getData().getFirstField() != null) {
                HomeBannersBean.DataBean.DataListBean dataListBean = new HomeBannersBean.DataBean.DataListBean();
                HomeRecommendBean.DataBean.FirstFieldBean firstField = bannerBeans.getData().getFirstField();
                dataListBean.setDayLoanRate(firstField.getDayLoanRate());
                dataListBean.setMaxLoanAmount(firstField.getLoanAmount());
                dataListBean.setProductH5Url(firstField.getProductH5Url());
                dataListBean.setProductIconUrl(firstField.getProductIconUrl());
                dataListBean.setProductId(firstField.getProductId());
                dataListBean.setProductName(firstField.getProductName());
                dataList.add(dataListBean);
            }
            if (bannerBeans.getData().getSecondField() != null) {
                HomeRecommendBean.DataBean.SecondFieldBean secondField = bannerBeans.getData().getSecondField();
                HomeBannersBean.DataBean.DataListBean dataListBean = new HomeBannersBean.DataBean.DataListBean();
                dataListBean.setDayLoanRate(secondField.getDayLoanRate());
                dataListBean.setMaxLoanAmount(secondField.getLoanAmount());
                dataListBean.setProductH5Url(secondField.getProductH5Url());
                dataListBean.setProductIconUrl(secondField.getProductIconUrl());
                dataListBean.setProductId(secondField.getProductId());
                dataListBean.setProductName(secondField.getProductName());
                dataList.add(dataListBean);
            }
            if (bannerBeans.getData().getThirdField() != null) {
                HomeRecommendBean.DataBean.ThirdFieldBean thirdField = bannerBeans.getData().getThirdField();
                HomeBannersBean.DataBean.DataListBean dataListBean = new HomeBannersBean.DataBean.DataListBean();
                dataListBean.setDayLoanRate(thirdField.getDayLoanRate());
                dataListBean.setMaxLoanAmount(thirdField.getLoanAmount());
                dataListBean.setProductH5Url(thirdField.getProductH5Url());
                dataListBean.setProductIconUrl(thirdField.getProductIconUrl());
                dataListBean.setProductId(thirdField.getProductId());
                dataListBean.setProductName(thirdField.getProductName());
                dataList.add(dataListBean);
            }

            // Inflates one item_banners view per entry and passes them to BGABanner as its pages.
            // The adapter below fills each page by position, and the banner is hidden when no
            // field was present.
            if (dataList.size() > 0) {
                List<View> viewList = new ArrayList<>();
                for (int j = 0; j < dataList.size(); j++) {
                    View bannerview = View.inflate(mActivity, R.layout.item_banners, null);
                    viewList.add(bannerview);
                }
                bga.setData(viewList);
                bga.setVisibility(View.VISIBLE);

                bga.setAdapter(new BGABanner.Adapter() {
                    @Override
                    public void fillBannerItem(BGABanner banner, View view, Object model, final int position) {
                        TextView tv_lend = view.findViewById(R.id.tv_lend);
                        TextView tv_money = view.findViewById(R.id.tv_money);
                        TextView tv_dayLoanRate = view.findViewById(R.id.tv_dayLoanRate);
                        TextView tv_apply = view.findViewById(R.id.tv_apply);
                        TextView tv_time = view.findViewById(R.id.tv_time);
                        ImageView iv_img = view.findViewById(R.id.iv_img);

                        String loanAmounts = dataList.get(position).getMaxLoanAmount();

                        // The percentage and the minutes come from RandomUtil rather than the
                        // product data. They are drawn again each time a page is filled, so they
                        // can differ between fills.
                        int applyNum = RandomUtil.getNum(92, 98);
                        tv_apply.setText(applyNum + ".0%申请人已下款");
                        int timeNum = RandomUtil.getNum(2, 9);
                        tv_time.setText(timeNum + "分钟到账");
                        String productName = dataList.get(position).getProductName();

                        tv_lend.setText(productName);

                        // upper bound of a range such as "1000-5000元"
                        String substrings = loanAmounts.substring(loanAmounts.indexOf("-") + 1, loanAmounts.indexOf("元"));
                        // The extracted upper bound is grouped by addComma, so "1000-5000元"
                        // becomes "5000" and then "5,000". Without a "-", the substring starts at
                        // 0, so "5000元" also yields "5000".
                        tv_money.setText(addComma(substrings));
                        tv_dayLoanRate.setText("日利率" + dataList.get(position).getDayLoanRate() + "%");
                        Glide.with(mActivity).load(dataList.get(position).getProductIconUrl()).into(iv_img);
                    }
                });
            } else {
                bga.setVisibility(View.GONE);
            }
        } else {
            toastShow(bannerBeans.getMessage());
        }
    }

    @Override
    public void getCate(CateListBean beanData) {
        if (beanData.getCode() == 0) {
            // Category labels are set only when at least four categories arrive, and any beyond
            // four are ignored. A non-zero code is dropped without a toast, unlike the other
            // callbacks.
            if (beanData.getData().size() >= 4) {
                tv_cate1.setText(beanData.getData().get(0).getName());
                tv_cate2.setText(beanData.getData().get(1).getName());
                tv_cate3.setText(beanData.getData().get(2).getName());
                tv_cate4.setText(beanData.getData().get(3).getName());
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }

    @OnClick({R.id.tv_loan1, R.id.home_1, R.id.home_2, R.id.home_3, R.id.home_4, R.id.iv_message3, R.id.iv_kf3, R.id.tv_go_jiekuan, R.id.tv_more, R.id.iv_review3_ban, R.id.tv_xianshi, R.id.tv_yuoxian, R.id.tv_mflq2})
    public void onViewClicked(View view) {
        // Both loan buttons open FinanceNowActivity. The four tiles post sticky indices "0" to
        // "3", and tv_more reuses "0". The last group opens the web page named by the 1001 event.
        switch (view.getId()) {
            case R.id.tv_loan1:
                startActivity(new Intent(mActivity, FinanceNowActivity.class));
                break;
            case R.id.tv_mflq2:
                // Only this launch passes type "1". The title and URL come from the last 1001
                // event.
                startActivity(new Intent(mActivity, X5WebActivity.class)
                        .putExtra("title", button_text)
                        .putExtra("url", button_url)
                        .putExtra("type", "1"));
                break;
            case R.id.home_1:
                // Posted sticky, so a subscriber that registers later still receives the most
                // recent index.
                EventBus.getDefault().postSticky("0");
                break;
            case R.id.home_2:
                EventBus.getDefault().postSticky("1");
                break;
            case R.id.home_3:
                EventBus.getDefault().postSticky("2");
                break;
            case R.id.home_4:
                EventBus.getDefault().postSticky("3");
                break;
            case R.id.tv_more:
                EventBus.getDefault().postSticky("0");
                break;
            case R.id.tv_go_jiekuan:
                startActivity(new Intent(mActivity, FinanceNowActivity.class));
                break;
            case R.id.iv_message3:
                startActivity(new Intent(mActivity, MyNewsActivity.class).putExtra("title", "我的消息"));
                break;
            case R.id.iv_kf3:
            case R.id.tv_xianshi:
            case R.id.tv_yuoxian:
            case R.id.iv_review3_ban:
                startActivity(new Intent(mActivity, X5WebActivity.class).putExtra("title", pang_ai_title).putExtra("url", pang_ai_url));

                break;
        }
    }

    /**
     * Parses str as a double and formats it with ",###", which groups digits by three and drops
     * the fraction. For example, "25000" gives "25,000", and "1234.6" rounds to "1,235". A
     * non-numeric string throws NumberFormatException.
     */
    public static String addComma(String str) {
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(str));
    }

    /**
     * Sticky with MAIN thread mode, so the last posted event is delivered as soon as the fragment
     * registers, and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(EventMessage requestBean) {
        // Only code 1001 is handled, and other codes are ignored. Its data is cast to a string map
        // holding the web-entry title and URL plus the button text and URL.
        if (requestBean.getCode() == 1001) {
            Map<String, String> map = (Map<String, String>) requestBean.getData();
            pang_ai_title = map.get("pang_ai_title");
            pang_ai_url = map.get("pang_ai_url");

            button_text = map.get("button_text");
            button_url = map.get("button_url");
            tv_mflq2.setText(button_text);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops onReceiveEvent from being called after the fragment is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads banners and products only. finishRefresh is called right after the requests are
        // issued, not from their callbacks.
        mvpPresenter.getBanners();
        mvpPresenter.getIndex();
        refreshLayout.finishRefresh();
    }
}
