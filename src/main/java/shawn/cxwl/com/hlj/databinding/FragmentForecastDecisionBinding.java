/*
 * Holds final, typed references to the id-bearing views of the fragment_forecast_decision layout,
 * so screen code can reach a view directly. An instance comes either from inflating the layout
 * through an inflate overload or from wrapping an already-inflated view with bind. Both paths pass
 * the layout id to ViewDataBinding, which creates the concrete binding and calls the protected
 * constructor with the views it found. The constructor copies each view into its field once, and
 * nothing here reassigns them. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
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
 * Abstract, with no binding variables or abstract setters declared, so it exposes only views and
 * factories; the class that can be instantiated is created by ViewDataBinding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentForecastDecisionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEvent;

  @NonNull
  public final ConstraintLayout clFact;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMinute;

  @NonNull
  public final TextView divider0;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView gong;

  /**
   * The five grids share one type, so code must choose among them by field name; the type alone
   * does not tell them apart.
   */
  @NonNull
  public final ScrollviewGridview gridView1;

  @NonNull
  public final ScrollviewGridview gridView2;

  @NonNull
  public final ScrollviewGridview gridView3;

  @NonNull
  public final ScrollviewGridview gridView4;

  @NonNull
  public final ScrollviewGridview gridView5;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ScrollviewListview listView;

  @NonNull
  public final LinearLayout llContainerRain;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgri;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordEvent;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempClick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * After the component, root and local field count, the parameters match the field declarations
   * one to one. Adjacent ones often share a type, such as the five grids and the long run of
   * TextViews, so a swapped argument would compile yet put the wrong view in a field.
   */
  protected FragmentForecastDecisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEvent, ConstraintLayout clFact,
      ConstraintLayout clMain, ConstraintLayout clMinute, TextView divider0, TextView divider1,
      TextView divider2, TextView divider3, TextView divider4, TextView gong,
      ScrollviewGridview gridView1, ScrollviewGridview gridView2, ScrollviewGridview gridView3,
      ScrollviewGridview gridView4, ScrollviewGridview gridView5, HorizontalScrollView hScrollView,
      ImageView ivAdd, ImageView ivClose, ImageView ivRain, ImageView ivStation,
      ScrollviewListview listView, LinearLayout llContainerRain, LinearLayout llTab,
      LinearLayout llWarning, SwipeRefreshLayout refreshLayout, ScrollView scrollView,
      TextView tvAgri, TextView tvComp, TextView tvFore, TextView tvHumidity, TextView tvModel,
      TextView tvMore, TextView tvPosition, TextView tvRain, TextView tvRainfall,
      TextView tvRecordCount, TextView tvRecordEvent, TextView tvRemind, TextView tvRemindTitle,
      TextView tvStation, TextView tvTemp, TextView tvTempClick, TextView tvTime,
      TextView tvTraffic, TextView tvVisible, TextView tvWeather, TextView tvWind) {
    // The base class is set up first, and the local field count sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEvent = clEvent;
    this.clFact = clFact;
    this.clMain = clMain;
    this.clMinute = clMinute;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.gong = gong;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.gridView4 = gridView4;
    this.gridView5 = gridView5;
    this.hScrollView = hScrollView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivRain = ivRain;
    this.ivStation = ivStation;
    this.listView = listView;
    this.llContainerRain = llContainerRain;
    this.llTab = llTab;
    this.llWarning = llWarning;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAgri = tvAgri;
    this.tvComp = tvComp;
    this.tvFore = tvFore;
    this.tvHumidity = tvHumidity;
    this.tvModel = tvModel;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
    this.tvRain = tvRain;
    this.tvRainfall = tvRainfall;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordEvent = tvRecordEvent;
    this.tvRemind = tvRemind;
    this.tvRemindTitle = tvRemindTitle;
    this.tvStation = tvStation;
    this.tvTemp = tvTemp;
    this.tvTempClick = tvTempClick;
    this.tvTime = tvTime;
    this.tvTraffic = tvTraffic;
    this.tvVisible = tvVisible;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  @NonNull
  public static FragmentForecastDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater.inflate: with attachToRoot true the new tree is added to root, and
    // with false root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast, and the
    // layout id selects both the layout to inflate and the binding to create.
    return ViewDataBinding.<FragmentForecastDecisionBinding>inflateInternal(inflater, R.layout.fragment_forecast_decision, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentForecastDecisionBinding>inflateInternal(inflater, R.layout.fragment_forecast_decision, null, false, component);
  }

  public static FragmentForecastDecisionBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_forecast_decision; it creates no new views
    // and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastDecisionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited helper returns the general ViewDataBinding type, hence the cast, and the
    // layout id ties the lookup to this layout.
    return (FragmentForecastDecisionBinding)bind(component, view, R.layout.fragment_forecast_decision);
  }
}
