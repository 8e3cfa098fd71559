/*
 * Gives typed access to the two LinearLayouts of layout_monitor_flc, container and container2, and
 * offers static factories that inflate the layout or wrap an existing view of it. The concrete
 * subclass fills both fields from the view tree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorFlcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container2;

  /**
   * container and container2 are positional and share a type, so their order here must match the
   * subclass's super call.
   */
  protected LayoutMonitorFlcBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, LinearLayout container2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
  }

  /**
   * Passes the default component on; root supplies layout parameters, and the new view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFlcBinding>inflateInternal(inflater, R.layout.layout_monitor_flc, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFlcBinding>inflateInternal(inflater, R.layout.layout_monitor_flc, null, false, component);
  }

  /**
   * Wraps an already inflated layout_monitor_flc view using the default component; the result is
   * cast to this type.
   */
  public static LayoutMonitorFlcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorFlcBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorFlcBinding)bind(component, view, R.layout.layout_monitor_flc);
  }
}
