/*
 * Typed holder for the activity_city_forecast layout: the included title binding, a map view and a
 * time text view. Every inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component take DataBindingUtil's default. bind returns the binding of a view
 * already inflated from that layout.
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
import com.amap.api.maps.MapView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityCityForecastBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views supplied by the subclass. _localFieldCount is passed up for its
   * observed-field slots.
   */
  protected ActivityCityForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding clTitle, MapView mapView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.mapView = mapView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCityForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityForecastBinding>inflateInternal(inflater, R.layout.activity_city_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityCityForecastBinding>inflateInternal(inflater, R.layout.activity_city_forecast, null, false, component);
  }

  public static ActivityCityForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_city_forecast.
    return (ActivityCityForecastBinding)bind(component, view, R.layout.activity_city_forecast);
  }
}
