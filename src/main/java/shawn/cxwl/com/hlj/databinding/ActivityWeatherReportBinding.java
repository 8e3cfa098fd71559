/*
 * Gives typed access to the two parts of the activity_weather_report layout, the included title
 * binding and the content TextView, each set once in the protected constructor. The static inflate
 * and bind overloads add the default binding component when none is supplied, and ViewDataBinding
 * then resolves the concrete class from the layout id.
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

public abstract class ActivityWeatherReportBinding extends ViewDataBinding {
  /**
   * This is the include's own binding, so the title views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the title binding and the TextView that they found in the inflated tree.
   */
  protected ActivityWeatherReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding reTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTitle = reTitle;
    this.tvContent = tvContent;
  }

  /**
   * If attachToRoot is true the root is added to the parent; if false the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherReportBinding>inflateInternal(inflater, R.layout.activity_weather_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherReportBinding>inflateInternal(inflater, R.layout.activity_weather_report, null, false, component);
  }

  /**
   * Works only on a view built from activity_weather_report, because the layout id is what selects
   * this class.
   */
  public static ActivityWeatherReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (ActivityWeatherReportBinding)bind(component, view, R.layout.activity_weather_report);
  }
}
