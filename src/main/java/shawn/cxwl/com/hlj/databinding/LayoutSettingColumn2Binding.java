/*
 * Exposes four views of layout_setting_column2: the imageView and ivSwitch ImageViews and the
 * tvBar and tvName TextViews. They are reached by inflating the layout or by binding an existing
 * tree. Inflation routes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding's static bind, both with R.layout.layout_setting_column2. The overloads without
 * a component add DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutSettingColumn2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the four views a subclass passes in. The parameter order is imageView, ivSwitch, tvBar,
   * tvName, and subclasses must pass them in exactly that order.
   */
  protected LayoutSettingColumn2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivSwitch, TextView tvBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.tvBar = tvBar;
    this.tvName = tvName;
  }

  /**
   * The caller decides whether root receives the view. With false, root only shapes the layout
   * params.
   */
  @NonNull
  public static LayoutSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingColumn2Binding>inflateInternal(inflater, R.layout.layout_setting_column2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutSettingColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingColumn2Binding>inflateInternal(inflater, R.layout.layout_setting_column2, null, false, component);
  }

  /**
   * Wraps an already inflated layout_setting_column2 tree.
   */
  public static LayoutSettingColumn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingColumn2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for this layout id to this class.
    return (LayoutSettingColumn2Binding)bind(component, view, R.layout.layout_setting_column2);
  }
}
