/*
 * Holds one typed, final reference for each id-bearing view of the fragment_forecast layout, so
 * screen code can reach a view without a findViewById lookup. A caller gets an instance in one of
 * two ways: by inflating the layout through an inflate overload, or by wrapping an
 * already-inflated view with bind. Both paths hand the layout id to ViewDataBinding, which creates
 * the concrete binding and passes the views it found to the protected constructor. The constructor
 * copies each view into its field once, and nothing here reassigns them. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tj.view.ScrollviewGridview;
import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

/**
 * Abstract, and declares no binding variables or abstract setters, so it exposes only view fields
 * and static factories while a subclass does the view lookup.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentForecastBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and marked NonNull, so callers use
   * it directly without a null check.
   */
  @NonNull
  public final ConstraintLayout clFifteen;

  @NonNull
  public final ConstraintLayout clFore;

  @NonNull
  public final ConstraintLayout clForty1;

  @NonNull
  public final ConstraintLayout clForty2;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clLife;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTrend;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider5;

  @NonNull
  public final TextView dividerForty;

  @NonNull
  public final TextView dividerLife;

  @NonNull
  public final ScrollviewGridview gridViewLife;

  @NonNull
  public final HorizontalScrollView hScrollView2;

  @NonNull
  public final HorizontalScrollView hsHourChart;

  @NonNull
  public final HorizontalScrollView hsHourList;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivFortyRain;

  @NonNull
  public final ImageView ivFortyTemp;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContainerFifteen;

  @NonNull
  public final LinearLayout llContainerHour;

  @NonNull
  public final LinearLayout llHourChart;

  @NonNull
  public final LinearLayout llHourList;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final ScrollviewListview lvWeekly;

  @NonNull
  public final TextView rainTrend;

  /**
   * The subclass fills this field from slot 0 of its lookup array, the only slot not listed in its
   * id table.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final TextView tempTrend;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final TextView tvForty;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvHourList;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvRiseTime;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWeatherProve;

  @NonNull
  public final TextView tvWeekChart;

  @NonNull
  public final TextView tvWeekList;

  @NonNull
  public final TextView tvWind;

  /**
   * After the component, root and local field count, the parameters follow field declaration order
   * one to one. Many neighbours share a type, such as the runs of ConstraintLayouts and TextViews,
   * so a swapped argument would still compile but would put the wrong view in a field.
   */
  protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFifteen, ConstraintLayout clFore, ConstraintLayout clForty1,
      ConstraintLayout clForty2, ConstraintLayout clHour, ConstraintLayout clLife,
      ConstraintLayout clMain, ConstraintLayout clTrend, TextView divider3, TextView divider5,
      TextView dividerForty, TextView dividerLife, ScrollviewGridview gridViewLife,
      HorizontalScrollView hScrollView2, HorizontalScrollView hsHourChart,
      HorizontalScrollView hsHourList, ImageView ivAdd, ImageView ivFestival, ImageView ivFortyRain,
      ImageView ivFortyTemp, ImageView ivRain, ImageView ivStation, LinearLayout llBack,
      LinearLayout llContainerFifteen, LinearLayout llContainerHour, LinearLayout llHourChart,
      LinearLayout llHourList, LinearLayout llWarning, ScrollviewListview lvWeekly,
      TextView rainTrend, SwipeRefreshLayout refreshLayout, ScrollView scrollView, TextView setTime,
      TextView tempTrend, TextView tvFifteen, TextView tvForecast, TextView tvForty, TextView tvHour,
      TextView tvHourChart, TextView tvHourList, TextView tvHumidity, TextView tvLife,
      TextView tvLifeTime, TextView tvPosition, TextView tvRain, TextView tvRainTrend,
      TextView tvRainfall, TextView tvRiseTime, TextView tvSetTime, TextView tvStation,
      TextView tvTemp, TextView tvTempTrend, TextView tvTime, TextView tvTitle, TextView tvVisible,
      TextView tvWeatherProve, TextView tvWeekChart, TextView tvWeekList, TextView tvWind) {
    // The base class must be set up first; the count sizes its table of observed fields, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFifteen = clFifteen;
    this.clFore = clFore;
    this.clForty1 = clForty1;
    this.clForty2 = clForty2;
    this.clHour = clHour;
    this.clLife = clLife;
    this.clMain = clMain;
    this.clTrend = clTrend;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.dividerForty = dividerForty;
    this.dividerLife = dividerLife;
    this.gridViewLife = gridViewLife;
    this.hScrollView2 = hScrollView2;
    this.hsHourChart = hsHourChart;
    this.hsHourList = hsHourList;
    this.ivAdd = ivAdd;
    this.ivFestival = ivFestival;
    this.ivFortyRain = ivFortyRain;
    this.ivFortyTemp = ivFortyTemp;
    this.ivRain = ivRain;
    this.ivStation = ivStation;
    this.llBack = llBack;
    this.llContainerFifteen = llContainerFifteen;
    this.llContainerHour = llContainerHour;
    this.llHourChart = llHourChart;
    this.llHourList = llHourList;
    this.llWarning = llWarning;
    this.lvWeekly = lvWeekly;
    this.rainTrend = rainTrend;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.setTime = setTime;
    this.tempTrend = tempTrend;
    this.tvFifteen = tvFifteen;
    this.tvForecast = tvForecast;
    this.tvForty = tvForty;
    this.tvHour = tvHour;
    this.tvHourChart = tvHourChart;
    this.tvHourList = tvHourList;
    this.tvHumidity = tvHumidity;
    this.tvLife = tvLife;
    this.tvLifeTime = tvLifeTime;
    this.tvPosition = tvPosition;
    this.tvRain = tvRain;
    this.tvRainTrend = tvRainTrend;
    this.tvRainfall = tvRainfall;
    this.tvRiseTime = tvRiseTime;
    this.tvSetTime = tvSetTime;
    this.tvStation = tvStation;
    this.tvTemp = tvTemp;
    this.tvTempTrend = tvTempTrend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisible = tvVisible;
    this.tvWeatherProve = tvWeatherProve;
    this.tvWeekChart = tvWeekChart;
    this.tvWeekList = tvWeekList;
    this.tvWind = tvWind;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_forecast with the default component. As with LayoutInflater.inflate,
    // attachToRoot true adds the new tree to root; with false, root only lends layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast, and the
    // layout id decides both which layout is inflated and which binding is created.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  public static FragmentForecastBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_forecast instead of inflating new views, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, hence the cast, and
    // passing the layout id ties the lookup to fragment_forecast.
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
