/*
 * Gives typed access to the activity_special_agri_weather_list layout: a list, the included title
 * binding and a no-data text, all final. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads end in the base bind lookup, each keyed by this one layout id.
 * DataBindingUtil.getDefaultComponent() fills in the component when the caller gives none.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivitySpecialAgriWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * reTitle is a binding for an included layout; its views are reached through it rather than
   * found here.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field order (listView, reTitle, tvNoData), which the subclass must match
   * when it casts its slots.
   */
  protected ActivitySpecialAgriWeatherListBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, LayoutTitleBinding reTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivitySpecialAgriWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only if attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialAgriWeatherListBinding>inflateInternal(inflater, R.layout.activity_special_agri_weather_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialAgriWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialAgriWeatherListBinding>inflateInternal(inflater, R.layout.activity_special_agri_weather_list, null, false, component);
  }

  public static ActivitySpecialAgriWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialAgriWeatherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast holds when view is the root of an
    // activity_special_agri_weather_list hierarchy.
    return (ActivitySpecialAgriWeatherListBinding)bind(component, view, R.layout.activity_special_agri_weather_list);
  }
}
