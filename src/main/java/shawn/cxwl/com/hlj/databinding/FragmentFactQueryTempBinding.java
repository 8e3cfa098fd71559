/*
 * Declares the typed view handles for one inflated layout, plus the static factories that produce
 * them. Each public final field is filled once by the protected constructor, which a subclass
 * calls with views already located. The include fields layoutMapview, layoutProp, listViewTitle
 * and noData hold child bindings rather than views. inflate builds a new tree from
 * R.layout.fragment_fact_query_temp, bind wraps a view already inflated from it, and overloads
 * without a component use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The class is abstract, so every instance is a subclass; callers get one through inflate or bind
 * rather than by constructing it.
 */
public abstract class FragmentFactQueryTempBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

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
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLayerPlay;

  @NonNull
  public final ImageView ivLegend;

  /**
   * Holds the child binding of an included layout, not a View; reach the included views through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutProp;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AdapterFactQueryTempBinding listViewTitle;

  @NonNull
  public final LinearLayout llContainerFact;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvPro;

  @NonNull
  public final RecyclerView lvTime;

  @NonNull
  public final LayoutNodataBinding noData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View tvBar1;

  @NonNull
  public final View tvBar2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvLayerTime;

  @NonNull
  public final View tvLoadingAll;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab21;

  @NonNull
  public final TextView tvTab22;

  /**
   * Receives every handle already resolved, so no field changes after construction.
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected FragmentFactQueryTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ConstraintLayout clCity, ConstraintLayout clFactItem, ConstraintLayout clLayer,
      ConstraintLayout clNation, ConstraintLayout clPro, ImageView ivBg, ImageView ivLayerPlay,
      ImageView ivLegend, LayoutMapviewBinding layoutMapview,
      DecisionLayoutTempFactPropBinding layoutProp, RecyclerView listView,
      AdapterFactQueryTempBinding listViewTitle, LinearLayout llContainerFact, RecyclerView lvCity,
      RecyclerView lvPro, RecyclerView lvTime, LayoutNodataBinding noData,
      NestedScrollView scrollView, View tvBar1, View tvBar2, TextView tvCity, TextView tvDataTime,
      TextView tvLayerName, TextView tvLayerTime, View tvLoadingAll, TextView tvPro,
      TextView tvTab1, TextView tvTab2, TextView tvTab21, TextView tvTab22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clCity = clCity;
    this.clFactItem = clFactItem;
    this.clLayer = clLayer;
    this.clNation = clNation;
    this.clPro = clPro;
    this.ivBg = ivBg;
    this.ivLayerPlay = ivLayerPlay;
    this.ivLegend = ivLegend;
    this.layoutMapview = layoutMapview;
    this.layoutProp = layoutProp;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.llContainerFact = llContainerFact;
    this.lvCity = lvCity;
    this.lvPro = lvPro;
    this.lvTime = lvTime;
    this.noData = noData;
    this.scrollView = scrollView;
    this.tvBar1 = tvBar1;
    this.tvBar2 = tvBar2;
    this.tvCity = tvCity;
    this.tvDataTime = tvDataTime;
    this.tvLayerName = tvLayerName;
    this.tvLayerTime = tvLayerTime;
    this.tvLoadingAll = tvLoadingAll;
    this.tvPro = tvPro;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab21 = tvTab21;
    this.tvTab22 = tvTab22;
  }

  /**
   * Inflates a new tree with no parent, using the default component.
   */
  @NonNull
  public static FragmentFactQueryTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactQueryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFactQueryTempBinding>inflateInternal(inflater, R.layout.fragment_fact_query_temp, null, false, component);
  }

  @NonNull
  public static FragmentFactQueryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root right away; if false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactQueryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactQueryTempBinding>inflateInternal(inflater, R.layout.fragment_fact_query_temp, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view hierarchy inflated from fragment_fact_query_temp instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentFactQueryTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactQueryTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view was
    // inflated from that same layout.
    return (FragmentFactQueryTempBinding)bind(component, view, R.layout.fragment_fact_query_temp);
  }
}
