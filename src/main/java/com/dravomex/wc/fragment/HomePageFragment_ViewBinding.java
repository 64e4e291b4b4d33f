/*
 * Connects HomePageFragment's fields and click handler to a view tree. The constructor looks up
 * each id in source, casts it to the field's type where there is a field, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. Every click target is also kept in a
 * private field so unbind can detach its listener. unbind clears the fragment's view fields and
 * all thirteen stored listeners. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.dravomex.wc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravomex.wc.R;
import com.dravomex.wc.widget.HighlyListView;
import com.dravomex.wc.widget.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Click targets kept for unbind, one for each of the thirteen ids in onViewClicked's annotation.
   */
  private View home1View;
  private View home2View;
  private View home3View;
  private View home4View;
  private View tvMoreView;
  private View tvMflq2View;
  private View tvLoan1View;
  private View ivMessage3View;
  private View ivKf3View;
  private View tvGoJiekuanView;
  private View ivReview3BanView;
  private View tvXianshiView;
  private View tvYuoxianView;

  /**
   * The lookup helpers throw when an id is missing from source or has an unexpected type, so the
   * layout must contain every id used here.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listView'", HighlyListView.class);
    target.bga = Utils.findRequiredViewAsType(source, R.id.bga, "field 'bga'", BGABanner.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.home_1, "field 'home1' and method 'onViewClicked'");
    target.home1 = Utils.castView(view, R.id.home_1, "field 'home1'", ImageView.class);
    home1View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_2, "field 'home2' and method 'onViewClicked'");
    target.home2 = Utils.castView(view, R.id.home_2, "field 'home2'", ImageView.class);
    home2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_3, "field 'home3' and method 'onViewClicked'");
    target.home3 = Utils.castView(view, R.id.home_3, "field 'home3'", ImageView.class);
    home3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_4, "field 'home4' and method 'onViewClicked'");
    target.home4 = Utils.castView(view, R.id.home_4, "field 'home4'", ImageView.class);
    home4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_cate1 = Utils.findRequiredViewAsType(source, R.id.tv_cate1, "field 'tv_cate1'", TextView.class);
    target.tv_cate2 = Utils.findRequiredViewAsType(source, R.id.tv_cate2, "field 'tv_cate2'", TextView.class);
    target.tv_cate3 = Utils.findRequiredViewAsType(source, R.id.tv_cate3, "field 'tv_cate3'", TextView.class);
    target.tv_cate4 = Utils.findRequiredViewAsType(source, R.id.tv_cate4, "field 'tv_cate4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mflq2, "field 'tv_mflq2' and method 'onViewClicked'");
    target.tv_mflq2 = Utils.castView(view, R.id.tv_mflq2, "field 'tv_mflq2'", Button.class);
    tvMflq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verticaltextview = Utils.findRequiredViewAsType(source, R.id.verticaltextview, "field 'verticaltextview'", VerticalTextview.class);
    target.verticaltextview2 = Utils.findRequiredViewAsType(source, R.id.verticaltextview2, "field 'verticaltextview2'", VerticalTextview.class);
    target.srcollviewSs = Utils.findRequiredViewAsType(source, R.id.srcollview_ss3, "field 'srcollviewSs'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_loan1 and the ids after it have no field in the fragment; only the listener is attached
    // and stored.
    view = Utils.findRequiredView(source, R.id.tv_loan1, "method 'onViewClicked'");
    tvLoan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message3, "method 'onViewClicked'");
    ivMessage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kf3, "method 'onViewClicked'");
    ivKf3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_jiekuan, "method 'onViewClicked'");
    tvGoJiekuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_review3_ban, "method 'onViewClicked'");
    ivReview3BanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianshi, "method 'onViewClicked'");
    tvXianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuoxian, "method 'onViewClicked'");
    tvYuoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view field so the fragment no longer refers to the old view tree.
    target.listView = null;
    target.bga = null;
    target.home1 = null;
    target.home2 = null;
    target.home3 = null;
    target.home4 = null;
    target.tv_more = null;
    target.tv_cate1 = null;
    target.tv_cate2 = null;
    target.tv_cate3 = null;
    target.tv_cate4 = null;
    target.tv_mflq2 = null;
    target.verticaltextview = null;
    target.verticaltextview2 = null;
    target.srcollviewSs = null;
    target.refreshLayout = null;

    // The listeners hold the fragment through the constructor's target, so each one is removed
    // before its view reference is dropped. Otherwise a later click could still reach
    // onViewClicked on the unbound fragment.
    home1View.setOnClickListener(null);
    home1View = null;
    home2View.setOnClickListener(null);
    home2View = null;
    home3View.setOnClickListener(null);
    home3View = null;
    home4View.setOnClickListener(null);
    home4View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMflq2View.setOnClickListener(null);
    tvMflq2View = null;
    tvLoan1View.setOnClickListener(null);
    tvLoan1View = null;
    ivMessage3View.setOnClickListener(null);
    ivMessage3View = null;
    ivKf3View.setOnClickListener(null);
    ivKf3View = null;
    tvGoJiekuanView.setOnClickListener(null);
    tvGoJiekuanView = null;
    ivReview3BanView.setOnClickListener(null);
    ivReview3BanView = null;
    tvXianshiView.setOnClickListener(null);
    tvXianshiView = null;
    tvYuoxianView.setOnClickListener(null);
    tvYuoxianView = null;
  }
}
