/*
 * Gives typed access to the views of the decision_layout_temp_list layout: three RecyclerViews,
 * two ConstraintLayouts, image views, text views, a plain View and two nested binding objects for
 * included layouts. Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * decision_layout_temp_list id, and bind wraps an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. All references are final and
 * set once by the protected constructor, so a subclass must locate every view before calling it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout clRankCity;

  @NonNull
  public final ConstraintLayout clRankPro;

  @NonNull
  public final ImageView ivCheckNext;

  @NonNull
  public final ImageView ivCheckPre;

  @NonNull
  public final ImageView ivPro;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutProp;

  @NonNull
  public final RecyclerView listView;

  /**
   * Also a nested binding; its views are reached through it, not through this object.
   */
  @NonNull
  public final AdapterDecisionTempBinding listViewTitle;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvPro;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the fields' name order, not their place in the layout. Many share a type, so
   * a subclass that passes two TextViews or two RecyclerViews in swapped order would still compile
   * and attach each reference to the wrong view.
   */
  protected DecisionLayoutTempListBinding(Object _bindingComponent, View _root, int _localFieldCount, View bar, ConstraintLayout clRankCity, ConstraintLayout clRankPro, ImageView ivCheckNext, ImageView ivCheckPre, ImageView ivPro, DecisionLayoutTempFactPropBinding layoutProp, RecyclerView listView, AdapterDecisionTempBinding listViewTitle, RecyclerView lvCity, RecyclerView lvPro, TextView tvArea, TextView tvCheckTime, TextView tvCity, TextView tvList, TextView tvNoData, TextView tvPro, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clRankCity = clRankCity;
    this.clRankPro = clRankPro;
    this.ivCheckNext = ivCheckNext;
    this.ivCheckPre = ivCheckPre;
    this.ivPro = ivPro;
    this.layoutProp = layoutProp;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.lvCity = lvCity;
    this.lvPro = lvPro;
    this.tvArea = tvArea;
    this.tvCheckTime = tvCheckTime;
    this.tvCity = tvCity;
    this.tvList = tvList;
    this.tvNoData = tvNoData;
    this.tvPro = tvPro;
    this.tvType = tvType;
  }

  @NonNull
  public static DecisionLayoutTempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the returned root to the caller.
    return ViewDataBinding.<DecisionLayoutTempListBinding>inflateInternal(inflater, R.layout.decision_layout_temp_list, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<DecisionLayoutTempListBinding>inflateInternal(inflater, R.layout.decision_layout_temp_list, null, false, component);
  }

  public static DecisionLayoutTempListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from decision_layout_temp_list.
    return (DecisionLayoutTempListBinding)bind(component, view, R.layout.decision_layout_temp_list);
  }
}
