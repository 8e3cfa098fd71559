/*
 * Holds typed references to the views of the wind fact query fragment layout. Each public final
 * field holds one view or one included-layout binding, set once by the protected constructor.
 * Callers get an instance through the inflate overloads, which inflate
 * R.layout.fragment_fact_query_wind, or through bind, which wraps a view already inflated from
 * that layout. FragmentFactQueryWindBindingImpl does the view lookup and passes the references up.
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

public abstract class FragmentFactQueryWindBinding extends ViewDataBinding {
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
   * Included layouts are exposed as their own binding objects rather than views; reach their inner
   * views through these fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutProp;

  @NonNull
  public final RecyclerView listView;

  /**
   * Included header layout of type AdapterFactQueryWindBinding, held apart from the RecyclerView
   * in listView.
   */
  @NonNull
  public final AdapterFactQueryWindBinding listViewTitle;

  @NonNull
  public final LinearLayout llContainerFact;

  @NonNull
  public final LinearLayout llContainerTime;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvPro;

  @NonNull
  public final LayoutNodataBinding noData;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvBar1, tvBar2 and tvLoadingAll are typed as plain View despite their prefix, so only View
   * methods are available without a cast.
   */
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

  /**
   * tvWindInst and the five fields below it are six distinct TextViews, each bound from its own
   * id.
   */
  @NonNull
  public final TextView tvWindInst;

  @NonNull
  public final TextView tvWindInst1;

  @NonNull
  public final TextView tvWindInst12;

  @NonNull
  public final TextView tvWindInst24;

  @NonNull
  public final TextView tvWindInst3;

  @NonNull
  public final TextView tvWindInst6;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks;
   * FragmentFactQueryWindBindingImpl passes 4, one per included binding. Parameters follow the
   * field order above, and each is stored unchanged.
   */
  protected FragmentFactQueryWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ConstraintLayout clCity, ConstraintLayout clFactItem, ConstraintLayout clLayer,
      ConstraintLayout clNation, ConstraintLayout clPro, ImageView ivBg, ImageView ivLayerPlay,
      ImageView ivLegend, LayoutMapviewBinding layoutMapview, DecisionLayoutTempFactPropBinding layoutProp,
      RecyclerView listView, AdapterFactQueryWindBinding listViewTitle, LinearLayout llContainerFact,
      LinearLayout llContainerTime, RecyclerView lvCity, RecyclerView lvPro,
      LayoutNodataBinding noData, NestedScrollView scrollView, View tvBar1, View tvBar2,
      TextView tvCity, TextView tvDataTime, TextView tvLayerName, TextView tvLayerTime,
      View tvLoadingAll, TextView tvPro, TextView tvTab1, TextView tvTab2, TextView tvWindInst,
      TextView tvWindInst1, TextView tvWindInst12, TextView tvWindInst24, TextView tvWindInst3,
      TextView tvWindInst6) {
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
    this.llContainerTime = llContainerTime;
    this.lvCity = lvCity;
    this.lvPro = lvPro;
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
    this.tvWindInst = tvWindInst;
    this.tvWindInst1 = tvWindInst1;
    this.tvWindInst12 = tvWindInst12;
    this.tvWindInst24 = tvWindInst24;
    this.tvWindInst3 = tvWindInst3;
    this.tvWindInst6 = tvWindInst6;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. When attachToRoot is false,
   * root only supplies layout parameters, and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentFactQueryWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. inflateInternal always inflates the fixed wind
   * layout, whatever the component.
   */
  @Deprecated
  @NonNull
  public static FragmentFactQueryWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactQueryWindBinding>inflateInternal(inflater, R.layout.fragment_fact_query_wind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
   * itself.
   */
  @NonNull
  public static FragmentFactQueryWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactQueryWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFactQueryWindBinding>inflateInternal(inflater, R.layout.fragment_fact_query_wind, null, false, component);
  }

  /**
   * For a view inflated from fragment_fact_query_wind. The two-argument overload casts the result
   * of the base bind for that layout id.
   */
  public static FragmentFactQueryWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactQueryWindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFactQueryWindBinding)bind(component, view, R.layout.fragment_fact_query_wind);
  }
}
