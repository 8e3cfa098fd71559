/*
 * Gives typed access to the nine views with ids in layout_setting_warning_item (four ImageView and
 * five TextView fields) and offers the ways to obtain it. All inflate and bind overloads hand this
 * layout's resource id to ViewDataBinding. The concrete subclass supplies the located views to the
 * constructor, which stores them in public final fields. Overloads without a component use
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

/**
 * Each field is assigned once in the constructor and keeps pointing at the same view afterwards.
 */
public abstract class LayoutSettingWarningItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivOrange;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvOrange;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvYellow;

  /**
   * View parameters come in alphabetical field order, which differs from their slot order, so
   * callers must match this order exactly. For example, tvWarning is eighth here but holds slot 1
   * in the layout's id table.
   */
  protected LayoutSettingWarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlue, ImageView ivOrange, ImageView ivRed, ImageView ivYellow, TextView tvBlue, TextView tvOrange, TextView tvRed, TextView tvWarning, TextView tvYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlue = ivBlue;
    this.ivOrange = ivOrange;
    this.ivRed = ivRed;
    this.ivYellow = ivYellow;
    this.tvBlue = tvBlue;
    this.tvOrange = tvOrange;
    this.tvRed = tvRed;
    this.tvWarning = tvWarning;
    this.tvYellow = tvYellow;
  }

  @NonNull
  public static LayoutSettingWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingWarningItemBinding>inflateInternal(inflater, R.layout.layout_setting_warning_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutSettingWarningItemBinding>inflateInternal(inflater, R.layout.layout_setting_warning_item, null, false, component);
  }

  public static LayoutSettingWarningItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingWarningItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id through ViewDataBinding and casts the result to this class.
    return (LayoutSettingWarningItemBinding)bind(component, view, R.layout.layout_setting_warning_item);
  }
}
