/*
 * Holds public handles to the marathon fragment layout's widgets so fragment code reaches each one
 * without lookups. A subclass supplies the instances through the protected constructor, which
 * stores them after the base class records the root and the local field count. Static factories
 * either inflate R.layout.fragment_marathon or bind a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which call into ViewDataBinding. Two fields hold nested bindings of included layouts
 * rather than views.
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

import com.tj.view.ScrollviewGridview;
import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentMarathonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFifteen;

  @NonNull
  public final ConstraintLayout clFore;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clLife;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as plain View, so only View methods are available through it; emptyView is typed the
   * same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView dividerLife;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ScrollviewGridview gridViewLife;

  @NonNull
  public final ScrollviewGridview gridViewReport;

  @NonNull
  public final HorizontalScrollView hScrollView2;

  @NonNull
  public final HorizontalScrollView hsHourList;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivScene;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTraffic;

  /**
   * A nested binding of an included layout, not a widget; the inner views are reached through its
   * own fields. The implementation forwards lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ListView listView;

  /**
   * Also a nested binding, for the included hour-forecast layout; the ListView widget is the
   * listView field.
   */
  @NonNull
  public final LayoutMarathonHourForecastBinding listViewTitle;

  @NonNull
  public final LinearLayout llContainerFifteen;

  @NonNull
  public final LinearLayout llContainerRain;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llHourList;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final LinearLayout llTraffic;

  @NonNull
  public final ScrollviewListview lvWeekly;

  @NonNull
  public final TextView report;

  /**
   * The layout's root view, slot 0 in the implementation's bindings array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWeekChart;

  @NonNull
  public final TextView tvWeekList;

  @NonNull
  public final TextView tvWind;

  /**
   * Parameters are sorted by field name, and the caller must pass views in exactly this order.
   * Many share a type, such as the TextViews, so swapping two still compiles but wires the wrong
   * widget to a field.
   */
  protected FragmentMarathonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFifteen, ConstraintLayout clFore, ConstraintLayout clHour,
      ConstraintLayout clLife, ConstraintLayout clReport, ConstraintLayout clTop, View divider,
      TextView divider3, TextView dividerLife, View emptyView, EditText etSearch,
      ScrollviewGridview gridViewLife, ScrollviewGridview gridViewReport,
      HorizontalScrollView hScrollView2, HorizontalScrollView hsHourList, ImageView ivEvent,
      ImageView ivScene, ImageView ivSearch, ImageView ivTraffic, LayoutMapviewBinding layoutMapview,
      ListView listView, LayoutMarathonHourForecastBinding listViewTitle,
      LinearLayout llContainerFifteen, LinearLayout llContainerRain, LinearLayout llEvent,
      LinearLayout llHourList, LinearLayout llScene, LinearLayout llTraffic,
      ScrollviewListview lvWeekly, TextView report, NestedScrollView scrollView, TextView tvEvent,
      TextView tvFifteen, TextView tvHour, TextView tvHourly, TextView tvHumidity, TextView tvLife,
      TextView tvLifeTime, TextView tvPressure, TextView tvRain, TextView tvScene, TextView tvTemp,
      TextView tvTime, TextView tvTitle, TextView tvTraffic, TextView tvVisible,
      TextView tvWeekChart, TextView tvWeekList, TextView tvWind) {
    // The base class must record the root and the number of observed local fields before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFifteen = clFifteen;
    this.clFore = clFore;
    this.clHour = clHour;
    this.clLife = clLife;
    this.clReport = clReport;
    this.clTop = clTop;
    this.divider = divider;
    this.divider3 = divider3;
    this.dividerLife = dividerLife;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.gridViewLife = gridViewLife;
    this.gridViewReport = gridViewReport;
    this.hScrollView2 = hScrollView2;
    this.hsHourList = hsHourList;
    this.ivEvent = ivEvent;
    this.ivScene = ivScene;
    this.ivSearch = ivSearch;
    this.ivTraffic = ivTraffic;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.llContainerFifteen = llContainerFifteen;
    this.llContainerRain = llContainerRain;
    this.llEvent = llEvent;
    this.llHourList = llHourList;
    this.llScene = llScene;
    this.llTraffic = llTraffic;
    this.lvWeekly = lvWeekly;
    this.report = report;
    this.scrollView = scrollView;
    this.tvEvent = tvEvent;
    this.tvFifteen = tvFifteen;
    this.tvHour = tvHour;
    this.tvHourly = tvHourly;
    this.tvHumidity = tvHumidity;
    this.tvLife = tvLife;
    this.tvLifeTime = tvLifeTime;
    this.tvPressure = tvPressure;
    this.tvRain = tvRain;
    this.tvScene = tvScene;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTraffic = tvTraffic;
    this.tvVisible = tvVisible;
    this.tvWeekChart = tvWeekChart;
    this.tvWeekList = tvWeekList;
    this.tvWind = tvWind;
  }

  @NonNull
  public static FragmentMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed as
    // this class; component may be null.
    return ViewDataBinding.<FragmentMarathonBinding>inflateInternal(inflater, R.layout.fragment_marathon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the view returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarathonBinding>inflateInternal(inflater, R.layout.fragment_marathon, null, false, component);
  }

  public static FragmentMarathonBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_marathon layout for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarathonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentMarathonBinding)bind(component, view, R.layout.fragment_marathon);
  }
}
