/*
 * Binding class for the activity_disaster_detail layout. It holds final references to the layout's
 * container, the included title binding and five text views, so callers reach them without
 * searching the view tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_disaster_detail. bind instead wraps a view tree that already exists. The
 * shorter overloads only fill in DataBindingUtil's default component, so both paths produce the
 * same object.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Abstract so the layout-specific wiring can live in a subclass; this class only fixes the public
 * view fields and the factory methods.
 */
public abstract class ActivityDisasterDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass passes
   * 1 for the title binding. The fields are assigned once here and never change afterwards.
   */
  protected ActivityDisasterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, LayoutTitleBinding reTitle, TextView tvAddr, TextView tvContent, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.reTitle = reTitle;
    this.tvAddr = tvAddr;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDisasterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to its XML; inflateInternal creates the binding for
    // that id and casts it to this type.
    return ViewDataBinding.<ActivityDisasterDetailBinding>inflateInternal(inflater, R.layout.activity_disaster_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is built detached, as an activity needs before passing
    // the root to setContentView.
    return ViewDataBinding.<ActivityDisasterDetailBinding>inflateInternal(inflater, R.layout.activity_disaster_detail, null, false, component);
  }

  public static ActivityDisasterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisasterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id; the cast assumes the given view is the root of an
    // activity_disaster_detail tree.
    return (ActivityDisasterDetailBinding)bind(component, view, R.layout.activity_disaster_detail);
  }
}
