/*
 * Exposes layout_monitor_ocean as a ListView, a TextView and a nested AdapterMonitorOceanBinding
 * for an included layout. It also offers static factories that inflate the layout or wrap an
 * existing view of it. The nested field is a binding object, not a View, so callers reach its
 * views through that binding's own fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorOceanBinding extends ViewDataBinding {
  /**
   * Child binding for the included layout; the subclass registers it with setContainedBinding and
   * runs its bindings inside its own executeBindings.
   */
  @NonNull
  public final AdapterMonitorOceanBinding adapterMonitorOcean;

  @NonNull
  public final ListView lvOcean;

  @NonNull
  public final TextView tvOceanTitle;

  /**
   * The subclass passes 1 as _localFieldCount, giving the base class one tracked field, which is
   * the nested binding.
   */
  protected LayoutMonitorOceanBinding(Object _bindingComponent, View _root, int _localFieldCount, AdapterMonitorOceanBinding adapterMonitorOcean, ListView lvOcean, TextView tvOceanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterMonitorOcean = adapterMonitorOcean;
    this.lvOcean = lvOcean;
    this.tvOceanTitle = tvOceanTitle;
  }

  /**
   * Uses the default component; root gives layout parameters and receives the inflated view only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorOceanBinding>inflateInternal(inflater, R.layout.layout_monitor_ocean, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorOceanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorOceanBinding>inflateInternal(inflater, R.layout.layout_monitor_ocean, null, false, component);
  }

  /**
   * Wraps an existing layout_monitor_ocean view with the default component; the cast fixes the
   * result to this type.
   */
  public static LayoutMonitorOceanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorOceanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorOceanBinding)bind(component, view, R.layout.layout_monitor_ocean);
  }
}
