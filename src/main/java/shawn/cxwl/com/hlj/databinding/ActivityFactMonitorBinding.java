/*
 * Exposes typed references to the views of the activity_fact_monitor layout, a large screen with a
 * map, lists, scroll views, statistic and history sections, and three included layouts. Instances
 * are built in two ways. The static inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.activity_fact_monitor. bind wraps a view already inflated from that layout. The
 * overloads without a component fetch DataBindingUtil's default component and delegate. A subclass
 * supplies every field once through the protected constructor, and none is reassigned afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactMonitorBinding extends ViewDataBinding {
  /**
   * Included layouts arrive as their own bindings: cityLayout, dateLayout and reTitle each expose
   * the views inside their include rather than being views themselves.
   */
  @NonNull
  public final LayoutSelectCityBinding cityLayout;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clStatistic;

  @NonNull
  public final LayoutDateBinding dateLayout;

  @NonNull
  public final TextView divider1;

  /**
   * Two separate horizontal scroll views, kept as distinct fields.
   */
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final HorizontalScrollView hScrollView1;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFactRank;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLuoqu;

  /**
   * Plain ConstraintLayouts, distinct from the cityLayout and dateLayout bindings above despite
   * the similar names.
   */
  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout listTitle;

  /**
   * listView and listViewRank are different widget types: a ScrollviewListview and a RecyclerView.
   */
  @NonNull
  public final ScrollviewListview listView;

  @NonNull
  public final RecyclerView listViewRank;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llItemTitle;

  /**
   * Held as a plain field; the binding itself makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Title include's binding, as in the other screens.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Vertical scroll view, separate from the two horizontal ones above.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFactRank;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMapNumber;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass fills these arguments by position from its mapped slots, so the parameter order
   * decides which view each field receives; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityFactMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSelectCityBinding cityLayout, ConstraintLayout clHistory, ConstraintLayout clList,
      ConstraintLayout clStatistic, LayoutDateBinding dateLayout, TextView divider1,
      HorizontalScrollView hScrollView, HorizontalScrollView hScrollView1, ImageView iv,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivChart, ImageView ivCheck,
      ImageView ivFactRank, ImageView ivLegend, ImageView ivLocation, ImageView ivLuoqu,
      ConstraintLayout layoutCity, ConstraintLayout layoutDate, LinearLayout listTitle,
      ScrollviewListview listView, RecyclerView listViewRank, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout llCheck, LinearLayout llContainer, LinearLayout llContainer1,
      LinearLayout llItemTitle, MapView mapView, LayoutTitleBinding reTitle, ScrollView scrollView,
      TextView tv1, TextView tv11, TextView tv2, TextView tv22, TextView tv3, TextView tv33,
      TextView tvCheck, TextView tvCity, TextView tvDetail, TextView tvEndTime, TextView tvFactRank,
      TextView tvHistory, TextView tvIntro, TextView tvLayerName, TextView tvList,
      TextView tvMapNumber, TextView tvStartTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.clHistory = clHistory;
    this.clList = clList;
    this.clStatistic = clStatistic;
    this.dateLayout = dateLayout;
    this.divider1 = divider1;
    this.hScrollView = hScrollView;
    this.hScrollView1 = hScrollView1;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivChart = ivChart;
    this.ivCheck = ivCheck;
    this.ivFactRank = ivFactRank;
    this.ivLegend = ivLegend;
    this.ivLocation = ivLocation;
    this.ivLuoqu = ivLuoqu;
    this.layoutCity = layoutCity;
    this.layoutDate = layoutDate;
    this.listTitle = listTitle;
    this.listView = listView;
    this.listViewRank = listViewRank;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llCheck = llCheck;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llItemTitle = llItemTitle;
    this.mapView = mapView;
    this.reTitle = reTitle;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvCheck = tvCheck;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvEndTime = tvEndTime;
    this.tvFactRank = tvFactRank;
    this.tvHistory = tvHistory;
    this.tvIntro = tvIntro;
    this.tvLayerName = tvLayerName;
    this.tvList = tvList;
    this.tvMapNumber = tvMapNumber;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  /**
   * Fetches DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactMonitorBinding>inflateInternal(inflater, R.layout.activity_fact_monitor, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false through the component overload below.
   */
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactMonitorBinding>inflateInternal(inflater, R.layout.activity_fact_monitor, null, false, component);
  }

  /**
   * Fetches the default component, then delegates to the two-argument overload.
   */
  public static ActivityFactMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_fact_monitor, since that layout
   * id is what bind looks up.
   */
  @Deprecated
  public static ActivityFactMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactMonitorBinding)bind(component, view, R.layout.activity_fact_monitor);
  }
}
