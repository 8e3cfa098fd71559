/*
 * Holds typed references to the seven text views of the adapter_agri_weather_fact layout and
 * offers static ways to create the binding or attach it to an existing view. A subclass passes the
 * views into the constructor once, and callers then set each text field without looking views up
 * by id. Every inflate and bind overload ends in a library call for this one layout resource, and
 * the overloads differ only in parent, attach flag and component.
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

public abstract class AdapterAgriWeatherFactBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are assigned in parameter order, so a subclass must pass divider1 through tvTime in
   * exactly this sequence.
   */
  protected AdapterAgriWeatherFactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, TextView divider3, TextView tvHumidity, TextView tvStationName, TextView tvTemp, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tvHumidity = tvHumidity;
    this.tvStationName = tvStationName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so all inflation goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, a non-null root with attachToRoot false supplies layout
    // parameters but leaves the row detached.
    return ViewDataBinding.<AdapterAgriWeatherFactBinding>inflateInternal(inflater, R.layout.adapter_agri_weather_fact, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<AdapterAgriWeatherFactBinding>inflateInternal(inflater, R.layout.adapter_agri_weather_fact, null, false, component);
  }

  public static AdapterAgriWeatherFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAgriWeatherFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_agri_weather_fact, because bind looks
    // up the binding for that layout id.
    return (AdapterAgriWeatherFactBinding)bind(component, view, R.layout.adapter_agri_weather_fact);
  }
}
