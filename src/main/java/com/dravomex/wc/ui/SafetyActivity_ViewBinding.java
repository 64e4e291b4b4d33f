/*
 * Wires a SafetyActivity to its layout by finding each required view under a root view, casting it
 * to the declared widget type and storing it in the activity's fields. Six clickable containers
 * and the OK button get a debouncing listener that forwards every click to the activity's single
 * onViewClicked method. Those clickable views are also kept here, so unbind can clear the
 * activity's fields, detach each listener and drop its own references. The constructor must run
 * before the activity touches any bound field, and unbind may run only once per binding.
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

public class SafetyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Setting it to null in unbind is how a second unbind call is
   * detected.
   */
  private SafetyActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View rlBackView;

  private View rlInformationView;

  private View rlIdcardView;

  private View rlPhoneView;

  private View rlContactView;

  private View buttonOkView;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // The window's decor view is the root of the whole activity window, so a lookup from it
    // reaches every id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method. ButterKnife puts it into
    // the exception it throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. All bound clicks land in onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It fits views that need no
    // listener, so no local reference to them is kept.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_t = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvDayLoanRate = Utils.findRequiredViewAsType(source, R.id.tv_dayLoanRate, "field 'tvDayLoanRate'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    // Same pattern as the back container: find, cast into the activity field, remember the view
    // for unbind, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
    target.rlInformation = Utils.castView(view, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    rlInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard' and method 'onViewClicked'");
    target.rlIdcard = Utils.castView(view, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    rlIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    SafetyActivity target = this.target;
    // A repeated unbind fails fast here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping a reference to views of a layout
    // that has been torn down.
    target.rlBack = null;
    target.ivIcon = null;
    target.tv1 = null;
    target.tvMax = null;
    target.tv_title = null;
    target.tv_t = null;
    target.tv2 = null;
    target.tvDayLoanRate = null;
    target.tv3 = null;
    target.tv4 = null;
    target.lin1 = null;
    target.ivInformation = null;
    target.rlInformation = null;
    target.ivIdcard = null;
    target.rlIdcard = null;
    target.ivPhone = null;
    target.rlPhone = null;
    target.ivContact = null;
    target.rlContact = null;
    target.buttonOk = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlInformationView.setOnClickListener(null);
    rlInformationView = null;
    rlIdcardView.setOnClickListener(null);
    rlIdcardView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
