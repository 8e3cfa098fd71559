/*
 * Declares the view handles for a layout with two text views, plus entry points that either
 * inflate that layout or attach a binding to a view already inflated from it. Each inflate
 * overload without a component argument forwards to the one that takes DataBindingUtil's default
 * component, which passes the layout id to inflateInternal. bind does the same through the
 * parent's bind and casts the result to this type.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionTempHistoryWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthTemp;

  /**
   * Subclasses must pass tvMonth before tvMonthTemp. Both are TextViews, so a swapped order
   * compiles but points each field at the other view.
   */
  protected FragmentDecisionTempHistoryWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMonth, TextView tvMonthTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
    this.tvMonthTemp = tvMonthTemp;
  }

  @NonNull
  public static FragmentDecisionTempHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionTempHistoryWeatherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentDecisionTempHistoryWeatherBinding>inflateInternal(inflater, R.layout.fragment_decision_temp_history_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionTempHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionTempHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDecisionTempHistoryWeatherBinding>inflateInternal(inflater, R.layout.fragment_decision_temp_history_weather, null, false, component);
  }

  public static FragmentDecisionTempHistoryWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionTempHistoryWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDecisionTempHistoryWeatherBinding)bind(component, view, R.layout.fragment_decision_temp_history_weather);
  }
}
