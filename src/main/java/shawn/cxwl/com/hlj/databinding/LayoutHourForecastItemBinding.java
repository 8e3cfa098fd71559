/*
 * Holds final references to the six text views of layout_hour_forecast_item and exposes static
 * factories to inflate that layout or wrap an existing root. Every overload ends in a
 * ViewDataBinding helper keyed by this layout id, which returns the concrete subclass. Callers
 * then set each view's text directly, since the layout has no binding variables.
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

public abstract class LayoutHourForecastItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHourPhe;

  @NonNull
  public final TextView tvHourRain;

  @NonNull
  public final TextView tvHourTemp;

  @NonNull
  public final TextView tvHourTime;

  @NonNull
  public final TextView tvHourWindD;

  @NonNull
  public final TextView tvHourWindF;

  /**
   * Parameters come in alphabetical field order, so a subclass must map its collected views onto
   * this order rather than onto the order of its own view slots.
   */
  protected LayoutHourForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHourPhe, TextView tvHourRain, TextView tvHourTemp, TextView tvHourTime, TextView tvHourWindD, TextView tvHourWindF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHourPhe = tvHourPhe;
    this.tvHourRain = tvHourRain;
    this.tvHourTemp = tvHourTemp;
    this.tvHourTime = tvHourTime;
    this.tvHourWindD = tvHourWindD;
    this.tvHourWindF = tvHourWindF;
  }

  @NonNull
  public static LayoutHourForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object; the overload above supplies the default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHourForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHourForecastItemBinding>inflateInternal(inflater, R.layout.layout_hour_forecast_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHourForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHourForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHourForecastItemBinding>inflateInternal(inflater, R.layout.layout_hour_forecast_item, null, false, component);
  }

  public static LayoutHourForecastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up a binding for this layout id on view, which must therefore be that layout's root.
   */
  @Deprecated
  public static LayoutHourForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHourForecastItemBinding)bind(component, view, R.layout.layout_hour_forecast_item);
  }
}
