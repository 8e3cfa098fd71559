/*
 * Holds typed references to the views of the activity_warning_history_screen layout, plus static
 * entry points that either inflate that layout or wrap a view already built from it. Each inflate
 * and bind overload fills in the default binding component when the caller gives none, then hands
 * off to ViewDataBinding helpers that choose the concrete class from the layout id. Every field is
 * final and set once in the constructor, so a binding points at the same views for its whole life.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningHistoryScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivDate;

  /**
   * layoutDate and reTitle are bindings of included layouts rather than plain views; reach the
   * inner views through their own fields.
   */
  @NonNull
  public final LayoutDateBinding layoutDate;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed local fields, so it
   * must match the subclass's count of included bindings.
   */
  protected ActivityWarningHistoryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArea, ImageView ivDate, LayoutDateBinding layoutDate,
      LayoutTitleBinding reTitle, TextView tvArea, TextView tvCheck, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea = ivArea;
    this.ivDate = ivDate;
    this.layoutDate = layoutDate;
    this.reTitle = reTitle;
    this.tvArea = tvArea;
    this.tvCheck = tvCheck;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Use when a parent is known: with attachToRoot true the new root is added to root, with false
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityWarningHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil, and the id is what selects
    // the concrete binding class that is returned.
    return ViewDataBinding.<ActivityWarningHistoryScreenBinding>inflateInternal(inflater, R.layout.activity_warning_history_screen, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view is never attached here, so any sizing it needs from a container
   * applies only once someone adds it.
   */
  @NonNull
  public static ActivityWarningHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningHistoryScreenBinding>inflateInternal(inflater, R.layout.activity_warning_history_screen, null, false, component);
  }

  /**
   * For a view that already came from this layout; the layout id passed below must match the view,
   * otherwise the binding cannot be resolved.
   */
  public static ActivityWarningHistoryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningHistoryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the general binding type.
    return (ActivityWarningHistoryScreenBinding)bind(component, view, R.layout.activity_warning_history_screen);
  }
}
