/*
 * Binds the feedback screen's views to FeedbackActivity's fields and clears them again. The
 * constructor finds each view by id in the source view and stores it in the matching field. Taps
 * on the back area, the image area and the submit button go to the activity's onViewClicked
 * through debouncing listeners. unbind may run once; it nulls all six fields and detaches the
 * three listeners.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Held so unbind can detach the back area's listener.
   */
  private View view7f0900ef;

  /**
   * Held so unbind can detach the image area's listener.
   */
  private View view7f0900f8;

  /**
   * Held so unbind can detach the submit button's listener.
   */
  private View view7f09003b;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with the quoted field and method description.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img and the two text fields get no listener; they are only looked up and cast.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_sub, "field 'buttonSub' and method 'onViewClicked'");
    target.buttonSub = Utils.castView(view, R.id.button_sub, "field 'buttonSub'", Button.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlImg = null;
    target.img = null;
    target.etContent = null;
    target.etPhone = null;
    target.buttonSub = null;

    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
  }
}
