/*
 * Holds the five text views of the adapter_decision_temp layout as public final fields and offers
 * the static ways to create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by that layout id. The subclass the library builds for the layout is what finds the views and
 * fills these fields.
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

public abstract class AdapterDecisionTempBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Only subclasses call this, with views already found in the inflated tree. The parameters
   * follow field-name order, not the order of the views in the layout, so a subclass must line its
   * arguments up with this list.
   */
  protected AdapterDecisionTempBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStationName, TextView tvTime, TextView tvValue, TextView tvValue1, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static AdapterDecisionTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed as the default applies
    // here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the new view, and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterDecisionTempBinding>inflateInternal(inflater, R.layout.adapter_decision_temp, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDecisionTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDecisionTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AdapterDecisionTempBinding>inflateInternal(inflater, R.layout.adapter_decision_temp, null, false, component);
  }

  public static AdapterDecisionTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDecisionTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only when view is the root of an
    // adapter_decision_temp layout.
    return (AdapterDecisionTempBinding)bind(component, view, R.layout.adapter_decision_temp);
  }
}
