/*
 * Holds references to the seven id-bearing views of the decision_layout_sea_statistic layout: the
 * previous and next arrows, the time row and label, the title, the no-data text and a
 * RecyclerView. The inflate overloads create this view tree, and bind wraps one that already
 * exists. Either way ViewDataBinding creates the concrete subclass, which assigns these final
 * fields through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutSeaStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStaNext;

  @NonNull
  public final ImageView ivStaPre;

  @NonNull
  public final LinearLayout llContainerTime;

  @NonNull
  public final RecyclerView lvStatistic;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStaTime;

  @NonNull
  public final TextView tvStatistic;

  /**
   * Called by the subclass with the views it found by id, in this parameter order. The fields
   * cannot be reassigned afterwards.
   */
  protected DecisionLayoutSeaStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStaNext, ImageView ivStaPre, LinearLayout llContainerTime, RecyclerView lvStatistic, TextView tvNoData, TextView tvStaTime, TextView tvStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStaNext = ivStaNext;
    this.ivStaPre = ivStaPre;
    this.llContainerTime = llContainerTime;
    this.lvStatistic = lvStatistic;
    this.tvNoData = tvNoData;
    this.tvStaTime = tvStaTime;
    this.tvStatistic = tvStatistic;
  }

  @NonNull
  public static DecisionLayoutSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component. With attachToRoot false, root is consulted only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.decision_layout_sea_statistic through inflateInternal and returns the
    // binding, cast to this type.
    return ViewDataBinding.<DecisionLayoutSeaStatisticBinding>inflateInternal(inflater, R.layout.decision_layout_sea_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutSeaStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the root view.
    return ViewDataBinding.<DecisionLayoutSeaStatisticBinding>inflateInternal(inflater, R.layout.decision_layout_sea_statistic, null, false, component);
  }

  public static DecisionLayoutSeaStatisticBinding bind(@NonNull View view) {
    // Binds with the default component. The view must come from decision_layout_sea_statistic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutSeaStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view by this layout's id. The cast assumes that binding is
    // of this type.
    return (DecisionLayoutSeaStatisticBinding)bind(component, view, R.layout.decision_layout_sea_statistic);
  }
}
