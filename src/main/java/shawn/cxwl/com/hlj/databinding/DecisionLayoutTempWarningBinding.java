/*
 * Holds typed references to the container LinearLayout and the TextView of
 * decision_layout_temp_warning, with static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated versions, and bind wraps a view
 * already inflated from that layout. Both references are final and set once by the protected
 * constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerWarning;

  @NonNull
  public final TextView tvWarning;

  /**
   * The container comes before the text view, following name order rather than layout order.
   */
  protected DecisionLayoutTempWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainerWarning, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerWarning = llContainerWarning;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static DecisionLayoutTempWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses the parent only for layout parameters, so the caller must add the
    // root.
    return ViewDataBinding.<DecisionLayoutTempWarningBinding>inflateInternal(inflater, R.layout.decision_layout_temp_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<DecisionLayoutTempWarningBinding>inflateInternal(inflater, R.layout.decision_layout_temp_warning, null, false, component);
  }

  public static DecisionLayoutTempWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from decision_layout_temp_warning.
    return (DecisionLayoutTempWarningBinding)bind(component, view, R.layout.decision_layout_temp_warning);
  }
}
