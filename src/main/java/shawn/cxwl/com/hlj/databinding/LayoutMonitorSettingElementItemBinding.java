/*
 * Exposes the checkbox CheckBox and tvElementName TextView of layout_monitor_setting_element_item.
 * They are reached either by inflating that layout or by binding a view that is already inflated.
 * The inflate overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding's static bind, both keyed by R.layout.layout_monitor_setting_element_item. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorSettingElementItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvElementName;

  /**
   * Stores the two views a subclass has already located. They cannot be reassigned later.
   */
  protected LayoutMonitorSettingElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView tvElementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvElementName = tvElementName;
  }

  /**
   * Keeps the caller's root and attachToRoot choice and only fills in the default component.
   */
  @NonNull
  public static LayoutMonitorSettingElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorSettingElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorSettingElementItemBinding>inflateInternal(inflater, R.layout.layout_monitor_setting_element_item, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree. inflateInternal receives a null parent and false, so the caller must
   * place the returned root.
   */
  @NonNull
  public static LayoutMonitorSettingElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorSettingElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorSettingElementItemBinding>inflateInternal(inflater, R.layout.layout_monitor_setting_element_item, null, false, component);
  }

  /**
   * Use this when the layout was inflated by other means. It attaches to that existing tree and
   * inflates nothing new.
   */
  public static LayoutMonitorSettingElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorSettingElementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id belongs to this
    // class.
    return (LayoutMonitorSettingElementItemBinding)bind(component, view, R.layout.layout_monitor_setting_element_item);
  }
}
