/*
 * Connects SetUpActivity to its layout in the ButterKnife style. The constructor finds each
 * annotated view under the given root and stores it in the activity's package-visible field. For
 * the eight clickable views it also installs a debouncing listener that forwards to onViewClicked.
 * It keeps its own reference to each clickable view so that unbind can detach the listeners after
 * the activity's fields have been nulled. unbind works once and throws if called again.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravomex.wc.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private SetUpActivity target;

  /**
   * These copies outlive the activity's fields, which unbind nulls first, so the listeners can
   * still be removed afterwards.
   */
  private View rlBackView;
  private View tvMessageView;
  private View rlClearView;
  private View tvLogoutView;
  private View tvOutView;
  private View tvFeedbackView;
  private View tvXyView;
  private View tvSetPasswordView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view against the field type and throws, naming the field, if the
    // layout holds a different class.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled.
    // Its flag is shared by all instances, so a quick tap on one of these views can swallow an
    // immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCache has no click handler, so the lookup and the cast happen in one call and no copy of
    // the view is kept.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onViewClicked'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_password, "field 'tv_set_password' and method 'onViewClicked'");
    target.tv_set_password = Utils.castView(view, R.id.tv_set_password, "field 'tv_set_password'", TextView.class);
    tvSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled view copies below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the views are not reached through it after unbinding.
    target.rlBack = null;
    target.tvMessage = null;
    target.rlClear = null;
    target.tvLogout = null;
    target.tvOut = null;
    target.tvFeedback = null;
    target.tvCache = null;
    target.tv_xy = null;
    target.tv_set_password = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvSetPasswordView.setOnClickListener(null);
    tvSetPasswordView = null;
  }
}
