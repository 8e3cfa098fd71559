/*
 * Holds typed references to the five TextViews of layout_marathon_hour_forecast and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the concrete subclass then fills the fields.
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
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMarathonHourForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindForce;

  /**
   * Stores the views that the subclass resolves; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected LayoutMarathonHourForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHumidity, TextView tvTemp, TextView tvTime, TextView tvWindDir, TextView tvWindForce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHumidity = tvHumidity;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWindDir = tvWindDir;
    this.tvWindForce = tvWindForce;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters, and the
   * inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutMarathonHourForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarathonHourForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarathonHourForecastBinding>inflateInternal(inflater, R.layout.layout_marathon_hour_forecast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static LayoutMarathonHourForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarathonHourForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarathonHourForecastBinding>inflateInternal(inflater, R.layout.layout_marathon_hour_forecast, null, false, component);
  }

  /**
   * Wraps an existing view inflated from layout_marathon_hour_forecast instead of inflating a new
   * one, using the default component.
   */
  public static LayoutMarathonHourForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarathonHourForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarathonHourForecastBinding)bind(component, view, R.layout.layout_marathon_hour_forecast);
  }
}
