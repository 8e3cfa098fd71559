/*
 * Gives typed access to the three text views of the adapter_decision_sea_rank layout and offers
 * static helpers to inflate it or attach the binding to an existing view. The constructor stores
 * the views once. Every inflate and bind overload passes this same layout resource to the library
 * and differs only in parent, attach flag and component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class AdapterDecisionSeaRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStationName;

  /**
   * Parameters are in the order tvRain, tvRank, tvStationName. The implementation's slots are
   * ordered rank 1, station 2, rain 3, so a subclass must pass views in parameter order, not slot
   * order.
   */
  protected AdapterDecisionSeaRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRain, TextView tvRank, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRain = tvRain;
    this.tvRank = tvRank;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static AdapterDecisionSeaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionSeaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDecisionSeaRankBinding>inflateInternal(inflater, R.layout.adapter_decision_sea_rank, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDecisionSeaRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionSeaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterDecisionSeaRankBinding>inflateInternal(inflater, R.layout.adapter_decision_sea_rank, null, false, component);
  }

  public static AdapterDecisionSeaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDecisionSeaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_decision_sea_rank.
    return (AdapterDecisionSeaRankBinding)bind(component, view, R.layout.adapter_decision_sea_rank);
  }
}
