/*
 * Binds a SetPasswordActivity's back container, both password fields, the clear icon and the OK
 * button by id under a root view, and stores them in the activity's fields. The back container,
 * the clear icon and the OK button get debouncing listeners that forward to onViewClicked. The two
 * EditTexts are only looked up. unbind clears the fields and listeners and throws if it is called
 * a second time.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravomex.wc.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * The clickable views are kept separately so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View rlBackView;

  private View ivClearView;

  private View buttonOkView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The decor view covers the whole window, so the search reaches the content layout's ids.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The clear icon is wired to onViewClicked the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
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
    SetPasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of acting on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etPassword = null;
    target.ivClear = null;
    target.etPassword2 = null;
    target.buttonOk = null;

    // Removing each listener drops the reference it captured to the activity before the view
    // itself is released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
