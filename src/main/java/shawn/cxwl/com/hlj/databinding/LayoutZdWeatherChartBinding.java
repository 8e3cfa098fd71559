/*
 * Gives typed access to the 27 views with ids in layout_zd_weather_chart. These include
 * ConstraintLayout containers, a HorizontalScrollView, ImageView, LinearLayout and TextView
 * fields, and a MapView from com.amap.api.maps. All inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding, and the short ones fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and supplies them
 * to the constructor, which stores them in public final fields. The binding only holds references;
 * nothing in this class sets text, images or map state, so that is left to the code that uses it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Each public field is assigned once in the constructor and then always refers to the same view.
 * There are six ConstraintLayout, four LinearLayout, three ImageView and twelve TextView fields,
 * plus the scroll view and the map view, making 27 in total.
 */
public abstract class LayoutZdWeatherChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clChartContent;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clLocationContent;

  @NonNull
  public final ConstraintLayout clStatic;

  @NonNull
  public final ConstraintLayout clStaticContent;

  @NonNull
  public final HorizontalScrollView hsChartView;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final LinearLayout llContainerChartTitle;

  @NonNull
  public final LinearLayout llContainerChartView;

  @NonNull
  public final LinearLayout llFactStatic;

  @NonNull
  public final LinearLayout llForeStatic;

  /**
   * Typed as the map library's MapView, so this class compiles only with that library on the
   * classpath.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvFactSlice;

  @NonNull
  public final TextView tvFactStatic;

  @NonNull
  public final TextView tvFactTime;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvForeSlice;

  @NonNull
  public final TextView tvForeStatic;

  @NonNull
  public final TextView tvForeTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStatic;

  /**
   * The 27 views arrive in alphabetical field order, unrelated to their slot order, so a subclass
   * must pass each one in exactly this position. With this many parameters of repeated types,
   * swapping two ConstraintLayout or two TextView arguments would still compile.
   */
  protected LayoutZdWeatherChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChart, ConstraintLayout clChartContent, ConstraintLayout clLocation, ConstraintLayout clLocationContent, ConstraintLayout clStatic, ConstraintLayout clStaticContent, HorizontalScrollView hsChartView, ImageView ivChart, ImageView ivLocation, ImageView ivStatic, LinearLayout llContainerChartTitle, LinearLayout llContainerChartView, LinearLayout llFactStatic, LinearLayout llForeStatic, MapView mapView, TextView tvChart, TextView tvFact, TextView tvFactSlice, TextView tvFactStatic, TextView tvFactTime, TextView tvFore, TextView tvForeSlice, TextView tvForeStatic, TextView tvForeTime, TextView tvLocation, TextView tvNoData, TextView tvStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChart = clChart;
    this.clChartContent = clChartContent;
    this.clLocation = clLocation;
    this.clLocationContent = clLocationContent;
    this.clStatic = clStatic;
    this.clStaticContent = clStaticContent;
    this.hsChartView = hsChartView;
    this.ivChart = ivChart;
    this.ivLocation = ivLocation;
    this.ivStatic = ivStatic;
    this.llContainerChartTitle = llContainerChartTitle;
    this.llContainerChartView = llContainerChartView;
    this.llFactStatic = llFactStatic;
    this.llForeStatic = llForeStatic;
    this.mapView = mapView;
    this.tvChart = tvChart;
    this.tvFact = tvFact;
    this.tvFactSlice = tvFactSlice;
    this.tvFactStatic = tvFactStatic;
    this.tvFactTime = tvFactTime;
    this.tvFore = tvFore;
    this.tvForeSlice = tvForeSlice;
    this.tvForeStatic = tvForeStatic;
    this.tvForeTime = tvForeTime;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.tvStatic = tvStatic;
  }

  @NonNull
  public static LayoutZdWeatherChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZdWeatherChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside ViewDataBinding, keyed by this layout's id.
    return ViewDataBinding.<LayoutZdWeatherChartBinding>inflateInternal(inflater, R.layout.layout_zd_weather_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZdWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZdWeatherChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutZdWeatherChartBinding>inflateInternal(inflater, R.layout.layout_zd_weather_chart, null, false, component);
  }

  public static LayoutZdWeatherChartBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZdWeatherChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts the result to this class.
    return (LayoutZdWeatherChartBinding)bind(component, view, R.layout.layout_zd_weather_chart);
  }
}
