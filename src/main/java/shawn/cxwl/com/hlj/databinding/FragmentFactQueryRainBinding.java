/*
 * Holds final references to the views of the rain query layout, so callers reach views and
 * included sub-layouts as fields rather than by looking them up by id. Most views come in three
 * parallel groups named All, Auto and Nation. Each group has a ConstraintLayout, a divider, an
 * image, a title binding, a property binding, a list, a no-data binding, a loading view and text
 * views. Further lists cover City and Pro, alongside chart, map and rank areas. A subclass
 * supplies every reference once through the protected constructor. The static inflate and bind
 * methods build or attach the binding for the fact_query_rain layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentFactQueryRainBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; its own fields give access to
   * the views inside that layout.
   */
  @NonNull
  public final AdapterFactQueryRainAllBinding allTitle;

  /**
   * Its type differs from allTitle and nationTitle, so the three title rows are not
   * interchangeable.
   */
  @NonNull
  public final AdapterFactQueryRainBinding autoTitle;

  /**
   * First of seven ConstraintLayout fields: three match the All, Auto and Nation groups, and the
   * others are City, FactItem, Layer and Pro.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clFactItem;

  @NonNull
  public final ConstraintLayout clLayer;

  @NonNull
  public final ConstraintLayout clNation;

  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final TextView dividerAll;

  @NonNull
  public final TextView dividerAuto;

  @NonNull
  public final TextView dividerNation;

  @NonNull
  public final HorizontalScrollView hsChartTable;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLayerPlay;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivNation;

  /**
   * Binding of the included map layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  /**
   * One of three instances of the same property binding type, one each for the All, Auto and
   * Nation groups. They share a type, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutPropAll;

  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutPropAuto;

  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutPropNation;

  @NonNull
  public final LinearLayout llChartTable;

  @NonNull
  public final LinearLayout llChartView;

  @NonNull
  public final LinearLayout llContainerFact;

  @NonNull
  public final LinearLayout llRainRank;

  /**
   * First of five RecyclerViews, one per group plus City and Pro.
   */
  @NonNull
  public final RecyclerView lvAll;

  @NonNull
  public final RecyclerView lvAuto;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvNation;

  @NonNull
  public final RecyclerView lvPro;

  /**
   * A third title binding type, distinct from the All and Auto ones.
   */
  @NonNull
  public final AdapterFactQueryRainNationBinding nationTitle;

  /**
   * One of three separate instances of the no-data layout binding, paired with the All, Auto and
   * Nation groups by name.
   */
  @NonNull
  public final LayoutNodataBinding noDataAll;

  @NonNull
  public final LayoutNodataBinding noDataAuto;

  @NonNull
  public final LayoutNodataBinding noDataNation;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvAll has no Auto counterpart; the Auto group only has the check and Cankao text views.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAutoCheck;

  @NonNull
  public final TextView tvCankaoAll;

  @NonNull
  public final TextView tvCankaoAuto;

  @NonNull
  public final TextView tvCankaoNation;

  @NonNull
  public final TextView tvChartTable;

  @NonNull
  public final TextView tvChartView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvLayerTime;

  /**
   * Declared as a plain View rather than a TextView, so only View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View tvLoadingAll;

  @NonNull
  public final View tvLoadingAuto;

  @NonNull
  public final View tvLoadingNation;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationCheck;

  @NonNull
  public final TextView tvNationTime;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvRainRank;

  @NonNull
  public final TextView tvZD;

  @NonNull
  public final TextView tvZDTime;

  /**
   * Parameters are in alphabetical order by field name, and subclasses must match that order
   * exactly. Many neighbours share a type, such as the seven ConstraintLayouts or the five
   * RecyclerViews. A shifted argument therefore compiles and silently binds the wrong view.
   */
  protected FragmentFactQueryRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterFactQueryRainAllBinding allTitle,
      AdapterFactQueryRainBinding autoTitle, ConstraintLayout clAll, ConstraintLayout clAuto,
      ConstraintLayout clCity, ConstraintLayout clFactItem, ConstraintLayout clLayer,
      ConstraintLayout clNation, ConstraintLayout clPro, TextView dividerAll, TextView dividerAuto,
      TextView dividerNation, HorizontalScrollView hsChartTable, ImageView ivAll, ImageView ivAuto,
      ImageView ivBg, ImageView ivLayerPlay, ImageView ivLegend, ImageView ivNation,
      LayoutMapviewBinding layoutMapview, DecisionLayoutTempFactPropBinding layoutPropAll,
      DecisionLayoutTempFactPropBinding layoutPropAuto,
      DecisionLayoutTempFactPropBinding layoutPropNation, LinearLayout llChartTable,
      LinearLayout llChartView, LinearLayout llContainerFact, LinearLayout llRainRank,
      RecyclerView lvAll, RecyclerView lvAuto, RecyclerView lvCity, RecyclerView lvNation,
      RecyclerView lvPro, AdapterFactQueryRainNationBinding nationTitle,
      LayoutNodataBinding noDataAll, LayoutNodataBinding noDataAuto,
      LayoutNodataBinding noDataNation, NestedScrollView scrollView, TextView tvAll,
      TextView tvAllCheck, TextView tvAllTime, TextView tvAutoCheck, TextView tvCankaoAll,
      TextView tvCankaoAuto, TextView tvCankaoNation, TextView tvChartTable, TextView tvChartView,
      TextView tvCity, TextView tvLayerName, TextView tvLayerTime, View tvLoadingAll,
      View tvLoadingAuto, View tvLoadingNation, TextView tvNation, TextView tvNationCheck,
      TextView tvNationTime, TextView tvPro, TextView tvRainRank, TextView tvZD,
      TextView tvZDTime) {
    // The parent constructor runs first with the root and the count of observed local fields; the
    // fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTitle = allTitle;
    this.autoTitle = autoTitle;
    this.clAll = clAll;
    this.clAuto = clAuto;
    this.clCity = clCity;
    this.clFactItem = clFactItem;
    this.clLayer = clLayer;
    this.clNation = clNation;
    this.clPro = clPro;
    this.dividerAll = dividerAll;
    this.dividerAuto = dividerAuto;
    this.dividerNation = dividerNation;
    this.hsChartTable = hsChartTable;
    this.ivAll = ivAll;
    this.ivAuto = ivAuto;
    this.ivBg = ivBg;
    this.ivLayerPlay = ivLayerPlay;
    this.ivLegend = ivLegend;
    this.ivNation = ivNation;
    this.layoutMapview = layoutMapview;
    this.layoutPropAll = layoutPropAll;
    this.layoutPropAuto = layoutPropAuto;
    this.layoutPropNation = layoutPropNation;
    this.llChartTable = llChartTable;
    this.llChartView = llChartView;
    this.llContainerFact = llContainerFact;
    this.llRainRank = llRainRank;
    this.lvAll = lvAll;
    this.lvAuto = lvAuto;
    this.lvCity = lvCity;
    this.lvNation = lvNation;
    this.lvPro = lvPro;
    this.nationTitle = nationTitle;
    this.noDataAll = noDataAll;
    this.noDataAuto = noDataAuto;
    this.noDataNation = noDataNation;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvAllCheck = tvAllCheck;
    this.tvAllTime = tvAllTime;
    this.tvAutoCheck = tvAutoCheck;
    this.tvCankaoAll = tvCankaoAll;
    this.tvCankaoAuto = tvCankaoAuto;
    this.tvCankaoNation = tvCankaoNation;
    this.tvChartTable = tvChartTable;
    this.tvChartView = tvChartView;
    this.tvCity = tvCity;
    this.tvLayerName = tvLayerName;
    this.tvLayerTime = tvLayerTime;
    this.tvLoadingAll = tvLoadingAll;
    this.tvLoadingAuto = tvLoadingAuto;
    this.tvLoadingNation = tvLoadingNation;
    this.tvNation = tvNation;
    this.tvNationCheck = tvNationCheck;
    this.tvNationTime = tvNationTime;
    this.tvPro = tvPro;
    this.tvRainRank = tvRainRank;
    this.tvZD = tvZD;
    this.tvZDTime = tvZDTime;
  }

  @NonNull
  public static FragmentFactQueryRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; use this overload unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactQueryRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentFactQueryRainBinding>inflateInternal(inflater, R.layout.fragment_fact_query_rain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactQueryRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactQueryRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentFactQueryRainBinding>inflateInternal(inflater, R.layout.fragment_fact_query_rain, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFactQueryRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactQueryRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the parent's bind returns a binding of a different
    // type.
    return (FragmentFactQueryRainBinding)bind(component, view, R.layout.fragment_fact_query_rain);
  }
}
