/*
 * Exposes each view with an id in the activity_zd_weather layout as a public final field, and
 * exposes the two included layouts as their own binding types. Static methods inflate that layout
 * or attach a binding to an existing view. A concrete subclass fills the fields once, through the
 * constructor, after it has located the views, so callers read views directly instead of searching
 * by id. Every inflate and bind overload passes the same layout resource to the library's
 * inflateInternal or bind, and the overloads differ only in parent, attach flag and binding
 * component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityZdWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clDis;

  @NonNull
  public final ConstraintLayout clFact;

  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final ConstraintLayout clStation;

  /**
   * clTitle comes from an included layout, so it is a nested binding rather than a view, and the
   * views inside the include are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * layoutFact is also a nested binding, for the chart include, and its views are reached through
   * it.
   */
  @NonNull
  public final LayoutZdWeatherChartBinding layoutFact;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvDis;

  @NonNull
  public final RecyclerView lvPro;

  @NonNull
  public final RecyclerView lvSearch;

  @NonNull
  public final RecyclerView lvStation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWind;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Views are
   * stored in the order they arrive, so a subclass must pass each view in its parameter's
   * position.
   */
  protected ActivityZdWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCity, ConstraintLayout clDis, ConstraintLayout clFact, ConstraintLayout clPro, ConstraintLayout clStation, LayoutTitleBinding clTitle, EditText etSearch, ImageView ivSearch, LayoutZdWeatherChartBinding layoutFact, LinearLayout llTab, RecyclerView lvCity, RecyclerView lvDis, RecyclerView lvPro, RecyclerView lvSearch, RecyclerView lvStation, TextView tvCity, TextView tvDis, TextView tvHumidity, TextView tvPressure, TextView tvPro, TextView tvStation, TextView tvTemp, TextView tvTime, TextView tvVisible, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCity = clCity;
    this.clDis = clDis;
    this.clFact = clFact;
    this.clPro = clPro;
    this.clStation = clStation;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutFact = layoutFact;
    this.llTab = llTab;
    this.lvCity = lvCity;
    this.lvDis = lvDis;
    this.lvPro = lvPro;
    this.lvSearch = lvSearch;
    this.lvStation = lvStation;
    this.tvCity = tvCity;
    this.tvDis = tvDis;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvPro = tvPro;
    this.tvStation = tvStation;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvVisible = tvVisible;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ActivityZdWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every path shares one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<ActivityZdWeatherBinding>inflateInternal(inflater, R.layout.activity_zd_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the layout's own root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityZdWeatherBinding>inflateInternal(inflater, R.layout.activity_zd_weather, null, false, component);
  }

  public static ActivityZdWeatherBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_zd_weather, because the binding is
    // looked up for that layout id.
    return (ActivityZdWeatherBinding)bind(component, view, R.layout.activity_zd_weather);
  }
}
