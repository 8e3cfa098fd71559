/*
 * Exposes the llElement LinearLayout and tvElement TextView of layout_monitor_setting_element, and
 * offers two ways to reach them: inflate the layout fresh, or attach to a view tree that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_monitor_setting_element, and every bind overload ends in ViewDataBinding's
 * static bind with the same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class LayoutMonitorSettingElementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView tvElement;

  /**
   * A subclass calls this after it has found the views. The fields are final, so they point at the
   * same views for the whole life of the binding.
   */
  protected LayoutMonitorSettingElementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llElement, TextView tvElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llElement = llElement;
    this.tvElement = tvElement;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutMonitorSettingElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorSettingElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here the component is an Object, not a DataBindingComponent, so any value compiles. A wrong
    // type only shows up inside the library call.
    return ViewDataBinding.<LayoutMonitorSettingElementBinding>inflateInternal(inflater, R.layout.layout_monitor_setting_element, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorSettingElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. The new tree gets no parent layout params and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorSettingElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorSettingElementBinding>inflateInternal(inflater, R.layout.layout_monitor_setting_element, null, false, component);
  }

  public static LayoutMonitorSettingElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding's static bind returns for this view and this layout id.
   */
  @Deprecated
  public static LayoutMonitorSettingElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorSettingElementBinding)bind(component, view, R.layout.layout_monitor_setting_element);
  }
}
