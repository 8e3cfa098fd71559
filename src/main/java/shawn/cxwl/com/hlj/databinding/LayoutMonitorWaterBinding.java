/*
 * Inflates or attaches to layout_monitor_water and exposes no child views, only what
 * ViewDataBinding itself offers, such as the root. The inflate overloads pass
 * R.layout.layout_monitor_water to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding's static bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorWaterBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and local field count up to ViewDataBinding, because there are
   * no view fields to store.
   */
  protected LayoutMonitorWaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the tree is added to root during inflation.
   */
  @NonNull
  public static LayoutMonitorWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorWaterBinding>inflateInternal(inflater, R.layout.layout_monitor_water, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is built unattached and without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorWaterBinding>inflateInternal(inflater, R.layout.layout_monitor_water, null, false, component);
  }

  /**
   * Attaches to an already inflated layout_monitor_water tree instead of inflating a new one.
   */
  public static LayoutMonitorWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's result to this type for the layout id given.
    return (LayoutMonitorWaterBinding)bind(component, view, R.layout.layout_monitor_water);
  }
}
