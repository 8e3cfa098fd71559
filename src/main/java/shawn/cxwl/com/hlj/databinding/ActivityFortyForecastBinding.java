/*
 * Gives typed access to the views of the activity_forty_forecast layout. These are three
 * ConstraintLayout sections, two LinearLayout containers, a RecyclerView, a plain View, ten
 * TextViews and one included title binding. Instances come from the static inflate and bind
 * overloads, each of which ends in inflateInternal or bind with R.layout.activity_forty_forecast.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * component-taking twins. Every field is final and is set once by the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFortyForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clForty;

  @NonNull
  public final ConstraintLayout clTrend;

  /**
   * Declared as a TextView, so callers use the TextView API on it.
   */
  @NonNull
  public final TextView ivNight;

  @NonNull
  public final LinearLayout llContainerRain;

  @NonNull
  public final LinearLayout llContainerTrend;

  @NonNull
  public final TextView rain1;

  @NonNull
  public final TextView rain2;

  @NonNull
  public final TextView rain3;

  /**
   * A nested binding for the included title layout rather than a single view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final RecyclerView trendGridView;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View trendTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final TextView tvTrendDate;

  @NonNull
  public final TextView tvTrendTip;

  /**
   * Parameters are positional and many share a type, so passing two of them in swapped order still
   * compiles but binds the wrong view.
   */
  protected ActivityFortyForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCalendar, ConstraintLayout clForty,
      ConstraintLayout clTrend, TextView ivNight, LinearLayout llContainerRain,
      LinearLayout llContainerTrend, TextView rain1, TextView rain2, TextView rain3,
      LayoutTitleBinding reTitle, RecyclerView trendGridView, View trendTitle, TextView tvDay,
      TextView tvNight, TextView tvRainTrend, TextView tvTempTrend, TextView tvTrendDate,
      TextView tvTrendTip) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendar = clCalendar;
    this.clForty = clForty;
    this.clTrend = clTrend;
    this.ivNight = ivNight;
    this.llContainerRain = llContainerRain;
    this.llContainerTrend = llContainerTrend;
    this.rain1 = rain1;
    this.rain2 = rain2;
    this.rain3 = rain3;
    this.reTitle = reTitle;
    this.trendGridView = trendGridView;
    this.trendTitle = trendTitle;
    this.tvDay = tvDay;
    this.tvNight = tvNight;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
    this.tvTrendDate = tvTrendDate;
    this.tvTrendTip = tvTrendTip;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityFortyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityFortyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and which binding it returns.
    return ViewDataBinding.<ActivityFortyForecastBinding>inflateInternal(inflater, R.layout.activity_forty_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFortyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater)}
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityFortyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFortyForecastBinding>inflateInternal(inflater, R.layout.activity_forty_forecast, null, false, component);
  }

  /**
   * For a view already inflated from activity_forty_forecast; nothing is inflated here.
   */
  public static ActivityFortyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #bind(View)}
   *
   * @deprecated use {@link #bind(View)} for default component
   */
  @Deprecated
  public static ActivityFortyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout matches the id passed here.
    return (ActivityFortyForecastBinding)bind(component, view, R.layout.activity_forty_forecast);
  }
}
