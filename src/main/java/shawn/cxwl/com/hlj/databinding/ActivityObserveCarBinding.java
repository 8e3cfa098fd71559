/*
 * Declares the views of the observe-car layout as public final fields, along with the factory
 * methods that produce this binding. Alongside plain views it holds four child bindings: the
 * title, the map view and two copies of the marathon hour-forecast layout. Each inflate overload
 * ends in inflateInternal with R.layout.activity_observe_car and uses DataBindingUtil's default
 * component when none is given. bind wraps a view already inflated from that layout. A concrete
 * subclass supplies every field from the mapped view array through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tj.view.ScrollviewGridview;
import com.tj.view.ZoomableImageView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityObserveCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinute;

  @NonNull
  public final ConstraintLayout clRadar;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clSeekbar;

  /**
   * A child binding for the included title layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  /**
   * dividerHour, dividerMinute and emptyView are typed only as View, so callers get no
   * widget-specific methods on them without a cast.
   */
  @NonNull
  public final View dividerHour;

  @NonNull
  public final View dividerMinute;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as a RecyclerView, unlike gridViewReport, which is a ScrollviewGridview.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ScrollviewGridview gridViewReport;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final HorizontalScrollView hsHourList;

  @NonNull
  public final HorizontalScrollView hsMinuteList;

  /**
   * Uses ZoomableImageView from com.tj.view rather than a platform ImageView.
   */
  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A child binding of the included map-view layout, the same binding type the minute-fall screen
   * holds.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHourList;

  @NonNull
  public final LinearLayout llMinuteList;

  /**
   * lvTitleHour and lvTitleMinute are two separate instances of the same hour-forecast binding
   * type, and each holds its own views.
   */
  @NonNull
  public final LayoutMarathonHourForecastBinding lvTitleHour;

  @NonNull
  public final LayoutMarathonHourForecastBinding lvTitleMinute;

  @NonNull
  public final TextView report;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourlyTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * The thirty-five parameters after _localFieldCount run in alphabetical field order, and each is
   * stored unchanged into the field of the same name. A subclass must pass them in this order.
   * Adjacent parameters share types, such as the two hour-forecast bindings, the three
   * HorizontalScrollViews and the five TextViews at the end, so swapping them would still compile
   * but would bind the wrong views.
   */
  protected ActivityObserveCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHour, ConstraintLayout clMinute, ConstraintLayout clRadar,
      ConstraintLayout clReport, ConstraintLayout clSeekbar, LayoutTitleBinding clTitle,
      View dividerHour, View dividerMinute, View emptyView, EditText etSearch,
      RecyclerView gridView, ScrollviewGridview gridViewReport, HorizontalScrollView hScrollView,
      HorizontalScrollView hsHourList, HorizontalScrollView hsMinuteList, ZoomableImageView imageView,
      ImageView ivCar, ImageView ivExpand, ImageView ivPlay, ImageView ivSearch,
      LayoutMapviewBinding layoutMapview, ListView listView, LinearLayout llColumn,
      LinearLayout llContainer, LinearLayout llHourList, LinearLayout llMinuteList,
      LayoutMarathonHourForecastBinding lvTitleHour, LayoutMarathonHourForecastBinding lvTitleMinute,
      TextView report, NestedScrollView scrollView, TextView tvHour, TextView tvHourlyTime,
      TextView tvMinute, TextView tvMinuteTime, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHour = clHour;
    this.clMinute = clMinute;
    this.clRadar = clRadar;
    this.clReport = clReport;
    this.clSeekbar = clSeekbar;
    this.clTitle = clTitle;
    this.dividerHour = dividerHour;
    this.dividerMinute = dividerMinute;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.gridView = gridView;
    this.gridViewReport = gridViewReport;
    this.hScrollView = hScrollView;
    this.hsHourList = hsHourList;
    this.hsMinuteList = hsMinuteList;
    this.imageView = imageView;
    this.ivCar = ivCar;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.llColumn = llColumn;
    this.llContainer = llContainer;
    this.llHourList = llHourList;
    this.llMinuteList = llMinuteList;
    this.lvTitleHour = lvTitleHour;
    this.lvTitleMinute = lvTitleMinute;
    this.report = report;
    this.scrollView = scrollView;
    this.tvHour = tvHour;
    this.tvHourlyTime = tvHourlyTime;
    this.tvMinute = tvMinute;
    this.tvMinuteTime = tvMinuteTime;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static ActivityObserveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObserveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObserveCarBinding>inflateInternal(inflater, R.layout.activity_observe_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObserveCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObserveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated detached and without container layout
    // params.
    return ViewDataBinding.<ActivityObserveCarBinding>inflateInternal(inflater, R.layout.activity_observe_car, null, false, component);
  }

  public static ActivityObserveCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObserveCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (ActivityObserveCarBinding)bind(component, view, R.layout.activity_observe_car);
  }
}
