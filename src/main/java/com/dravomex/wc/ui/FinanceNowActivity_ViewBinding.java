/*
 * Connects FinanceNowActivity's fields to views in its layout and wires seven of those views to
 * its onViewClicked. unbind undoes all of this. For each clickable view the constructor finds the
 * view, casts it into the field, keeps it for unbind, and sets a listener that passes the click
 * on. The other views are only found and assigned. unbind clears the target's fields and the
 * listeners, and it may run only once.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravomex.wc.R;

/**
 * Binds FinanceNowActivity's views and sends its seven clickable views to onViewClicked.
 */
public class FinanceNowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private FinanceNowActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners.
   */
  private View rlBackView;
  private View tvForgetView;
  private View buttonOkView;
  private View tvRegisteredView;
  private View ivPasswordView;
  private View tvUserXieyiView;
  private View tvUserXieyi2View;

  public FinanceNowActivity_ViewBinding(FinanceNowActivity target) {
    // With no root given, views are searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceNowActivity_ViewBinding(final FinanceNowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the text describing the field in the error
    // message. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that comes too soon after one it is still handling,
    // so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and type-checked in a single step.
    target.linNumber = Utils.findRequiredViewAsType(source, R.id.lin_number, "field 'linNumber'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
    target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    tvRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onViewClicked'");
    target.iv_password = Utils.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
    ivPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox is bound but has no listener.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_xieyi, "field 'tvUserXieyi' and method 'onViewClicked'");
    target.tvUserXieyi = Utils.castView(view, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
    tvUserXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xieyi2, "field 'tvUserXieyi2' and method 'onViewClicked'");
    target.tvUserXieyi2 = Utils.castView(view, R.id.tv_user_xieyi2, "field 'tvUserXieyi2'", TextView.class);
    tvUserXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceNowActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.rlBack = null;
    target.linNumber = null;
    target.tv = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvForget = null;
    target.buttonOk = null;
    target.tvRegistered = null;
    target.iv_password = null;
    target.check = null;
    target.tvUserXieyi = null;
    target.tvUserXieyi2 = null;

    // Removing the listeners ensures that clicks after unbind no longer reach the target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    tvRegisteredView.setOnClickListener(null);
    tvRegisteredView = null;
    ivPasswordView.setOnClickListener(null);
    ivPasswordView = null;
    tvUserXieyiView.setOnClickListener(null);
    tvUserXieyiView = null;
    tvUserXieyi2View.setOnClickListener(null);
    tvUserXieyi2View = null;
  }
}
