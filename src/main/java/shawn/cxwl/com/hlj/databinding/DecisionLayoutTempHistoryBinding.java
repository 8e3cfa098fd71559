/*
 * Wraps the decision_layout_temp_history layout and exposes its single TextView as the final field
 * tvHistoryEvent. Static factories inflate the layout or bind an existing root, and all of them
 * end in ViewDataBinding helpers called with R.layout.decision_layout_temp_history. The overloads
 * without a component fill in the default component and delegate to the deprecated ones.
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

public abstract class DecisionLayoutTempHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryEvent;

  /**
   * The subclass passes the TextView it found in its mapped slot. Nothing else is stored beyond
   * what the superclass keeps.
   */
  protected DecisionLayoutTempHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHistoryEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryEvent = tvHistoryEvent;
  }

  @NonNull
  public static DecisionLayoutTempHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the result is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout ID makes this method produce only this layout's binding.
    return ViewDataBinding.<DecisionLayoutTempHistoryBinding>inflateInternal(inflater, R.layout.decision_layout_temp_history, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false flag return a detached tree that has no parent layout params.
    return ViewDataBinding.<DecisionLayoutTempHistoryBinding>inflateInternal(inflater, R.layout.decision_layout_temp_history, null, false, component);
  }

  public static DecisionLayoutTempHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of decision_layout_temp_history.
    return (DecisionLayoutTempHistoryBinding)bind(component, view, R.layout.decision_layout_temp_history);
  }
}
