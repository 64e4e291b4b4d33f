/*
 * Attaches a SafetyMessageAct to its layout. It finds each required view under a root, casts it,
 * and assigns it to the matching activity field. Only the back container and the OK button receive
 * a debouncing listener that routes clicks to onViewClicked. The other views are display targets
 * that getSyn fills later. unbind nulls every field, detaches both listeners and refuses to run
 * twice.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravomex.wc.R;

public class SafetyMessageAct_ViewBinding implements Unbinder {
  private SafetyMessageAct target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View rlBackView;

  private View buttonOkView;

  public SafetyMessageAct_ViewBinding(SafetyMessageAct target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyMessageAct_ViewBinding(final SafetyMessageAct target, View source) {
    this.target = target;

    View view;
    // The description string ends up in ButterKnife's exception message if the id is missing or
    // the view has a different type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // then hands the view to onViewClicked for dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only written to, so each gets a one-call lookup plus cast and no
    // listener.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvDayLoanRate = Utils.findRequiredViewAsType(source, R.id.tv_dayLoanRate, "field 'tvDayLoanRate'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.tvShenqing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.tvYinhang = Utils.findRequiredViewAsType(source, R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvQixian = Utils.findRequiredViewAsType(source, R.id.tv_qixian, "field 'tvQixian'", TextView.class);
    target.tvLixi = Utils.findRequiredViewAsType(source, R.id.tv_lixi, "field 'tvLixi'", TextView.class);
    target.tvDaoqi = Utils.findRequiredViewAsType(source, R.id.tv_daoqi, "field 'tvDaoqi'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_t = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    // The OK button is bound last, with the same find, cast, store and listen steps as the back
    // container.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyMessageAct target = this.target;
    // target doubles as the "still bound" flag, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means a late UI update in the activity no longer finds the old views
    // through them.
    target.rlBack = null;
    target.ivIcon = null;
    target.tv1 = null;
    target.tvMax = null;
    target.tv2 = null;
    target.tvDayLoanRate = null;
    target.tv3 = null;
    target.lin1 = null;
    target.tvShenqing = null;
    target.tvShenhe = null;
    target.tvYinhang = null;
    target.tvZhanghao = null;
    target.tvJine = null;
    target.tvQixian = null;
    target.tvLixi = null;
    target.tvDaoqi = null;
    target.tv4 = null;
    target.tv_title = null;
    target.tv_t = null;
    target.buttonOk = null;

    // Each anonymous listener captures the activity, so it is removed before the view reference is
    // dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
