/*
 * Gives typed access to the activity_special_agri_weather layout: a grid and the included title
 * binding, both final and set once by a subclass constructor. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the base
 * bind lookup by the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivitySpecialAgriWeatherBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  /**
   * reTitle is a binding for an included layout, not a View; the title's views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Takes only the grid and the title after the base-class arguments; _localFieldCount is the base
   * class's count of observed fields.
   */
  protected ActivitySpecialAgriWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivitySpecialAgriWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialAgriWeatherBinding>inflateInternal(inflater, R.layout.activity_special_agri_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialAgriWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is inflated with no parent, so the root element's
    // layout parameters have no container to be resolved against.
    return ViewDataBinding.<ActivitySpecialAgriWeatherBinding>inflateInternal(inflater, R.layout.activity_special_agri_weather, null, false, component);
  }

  public static ActivitySpecialAgriWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialAgriWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of a hierarchy inflated from
    // activity_special_agri_weather.
    return (ActivitySpecialAgriWeatherBinding)bind(component, view, R.layout.activity_special_agri_weather);
  }
}
