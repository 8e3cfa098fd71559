/*
 * Gives typed access to the eight text views of the adapter_decision_sea_statistic layout: an area
 * name, three numbers with three matching proportions, and a maximum rain value. Static helpers
 * inflate the layout or attach the binding to an existing view. A subclass fills the fields once,
 * through the constructor, and callers then set text directly. All inflate and bind overloads send
 * this one layout resource to the library.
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

public abstract class AdapterDecisionSeaStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvMaxRain;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvProp1;

  @NonNull
  public final TextView tvProp2;

  @NonNull
  public final TextView tvProp3;

  /**
   * Views are stored in parameter order, so tvMaxRain must be second even though it is the last
   * view in slot order.
   */
  protected AdapterDecisionSeaStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAreaName, TextView tvMaxRain, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvProp1, TextView tvProp2, TextView tvProp3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaName = tvAreaName;
    this.tvMaxRain = tvMaxRain;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvProp1 = tvProp1;
    this.tvProp2 = tvProp2;
    this.tvProp3 = tvProp3;
  }

  @NonNull
  public static AdapterDecisionSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which supplies only layout parameters.
    return ViewDataBinding.<AdapterDecisionSeaStatisticBinding>inflateInternal(inflater, R.layout.adapter_decision_sea_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDecisionSeaStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionSeaStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<AdapterDecisionSeaStatisticBinding>inflateInternal(inflater, R.layout.adapter_decision_sea_statistic, null, false, component);
  }

  public static AdapterDecisionSeaStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDecisionSeaStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_decision_sea_statistic.
    return (AdapterDecisionSeaStatisticBinding)bind(component, view, R.layout.adapter_decision_sea_statistic);
  }
}
