/*
 * Binds the contact-person screen's views to the activity's fields and clears them again. The
 * constructor finds each view by id inside the source view and stores it in the target's field.
 * Taps on the back area and the OK button go to the target's onViewClicked through debouncing
 * listeners. unbind may run once; it nulls those fields and detaches both listeners.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravomex.wc.R;

public class ContacPersonActivity_ViewBinding implements Unbinder {
  private ContacPersonActivity target;

  /**
   * Held only so unbind can remove the click listener from the back area.
   */
  private View view7f0900ef;

  /**
   * Held only so unbind can remove the click listener from the OK button.
   */
  private View view7f09003a;

  public ContacPersonActivity_ViewBinding(ContacPersonActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContacPersonActivity_ViewBinding(final ContacPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so a layout change shows up here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'etName2'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContacPersonActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etName = null;
    target.etPhone = null;
    target.etName2 = null;
    target.etPhone2 = null;
    target.buttonOk = null;

    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
  }
}
