/*
 * Exposes a GridView and a TextView from R.layout.fragment_weather_fore as final fields. Static
 * factories build an instance by inflating that layout or by binding a view that already holds it.
 * ViewDataBinding builds the concrete subclass, which passes the two views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentWeatherForeBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the grid first and the title second, matching this parameter order.
   */
  protected FragmentWeatherForeBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWeatherForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWeatherForeBinding>inflateInternal(inflater, R.layout.fragment_weather_fore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated root is detached.
    return ViewDataBinding.<FragmentWeatherForeBinding>inflateInternal(inflater, R.layout.fragment_weather_fore, null, false, component);
  }

  public static FragmentWeatherForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherForeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to carry the fragment_weather_fore layout that this call names.
    return (FragmentWeatherForeBinding)bind(component, view, R.layout.fragment_weather_fore);
  }
}
