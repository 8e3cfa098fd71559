/*
 * Exposes three views of layout_setting_column: the imageView and ivSwitch ImageViews and the
 * tvName TextView. They are reached by inflating the layout or by binding a tree that is already
 * inflated. inflate delegates to ViewDataBinding.inflateInternal and bind to ViewDataBinding's
 * static bind, both with R.layout.layout_setting_column. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSettingColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the order imageView, ivSwitch, tvName and stores them in final fields.
   */
  protected LayoutSettingColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivSwitch, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  /**
   * Forwards the parent and attach flag unchanged and adds the default component.
   */
  @NonNull
  public static LayoutSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingColumnBinding>inflateInternal(inflater, R.layout.layout_setting_column, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree: the call below uses a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutSettingColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingColumnBinding>inflateInternal(inflater, R.layout.layout_setting_column, null, false, component);
  }

  /**
   * Attaches to existing views instead of inflating a new tree.
   */
  public static LayoutSettingColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for layout_setting_column to this class.
    return (LayoutSettingColumnBinding)bind(component, view, R.layout.layout_setting_column);
  }
}
