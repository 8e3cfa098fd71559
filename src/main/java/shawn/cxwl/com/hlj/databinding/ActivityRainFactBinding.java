/*
 * Exposes the views of activity_rain_fact as public final fields, including two nested bindings:
 * clTitle for the included title layout and listViewTitle, an AdapterRainFactBinding for another
 * included layout. The inflate overloads build the layout and bind wraps an existing view. Both go
 * through ViewDataBinding, which creates the subclass that sets each field once in the
 * constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityRainFactBinding extends ViewDataBinding {
  /**
   * This is typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final RecyclerView listView;

  /**
   * A whole binding rather than a view; the widgets of that included layout are reached through
   * it.
   */
  @NonNull
  public final AdapterRainFactBinding listViewTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRainFact;

  @NonNull
  public final TextView tvTime;

  /**
   * Each argument is stored unchanged. The order must match the subclass's call, since three
   * TextView parameters sit next to each other at the end.
   */
  protected ActivityRainFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ConstraintLayout clBanner, LayoutTitleBinding clTitle, RecyclerView listView,
      AdapterRainFactBinding listViewTitle, TextView tvDate, TextView tvRainFact, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.tvDate = tvDate;
    this.tvRainFact = tvRainFact;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRainFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRainFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rain_fact under the given parent and attach flag.
    return ViewDataBinding.<ActivityRainFactBinding>inflateInternal(inflater, R.layout.activity_rain_fact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRainFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRainFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the root comes back unattached.
    return ViewDataBinding.<ActivityRainFactBinding>inflateInternal(inflater, R.layout.activity_rain_fact, null, false, component);
  }

  public static ActivityRainFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRainFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rain_fact.
    return (ActivityRainFactBinding)bind(component, view, R.layout.activity_rain_fact);
  }
}
