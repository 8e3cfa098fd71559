/*
 * Gives typed access to the eleven views with ids in layout_setting_fact_item. The binding can be
 * obtained in two ways: by inflating that layout, or by attaching to a view already inflated from
 * it. Every inflate and bind overload passes this layout's resource id to ViewDataBinding, and the
 * concrete subclass supplies the located views to the constructor, which stores them in public
 * final fields. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Each field is assigned once in the constructor and afterwards always refers to the same view
 * object.
 */
public abstract class LayoutSettingFactItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighUnit;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowUnit;

  /**
   * The view parameters come in alphabetical order of field name, not in the order their slots are
   * numbered in the layout's id table. A subclass must therefore pass each view in exactly this
   * position. The 0 or other count is forwarded to the parent as the number of observable fields.
   */
  protected LayoutSettingFactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHigh, EditText etLow, ImageView ivHigh, ImageView ivLow, LinearLayout llHigh, LinearLayout llLow, TextView tvFact, TextView tvHigh, TextView tvHighUnit, TextView tvLow, TextView tvLowUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.ivHigh = ivHigh;
    this.ivLow = ivLow;
    this.llHigh = llHigh;
    this.llLow = llLow;
    this.tvFact = tvFact;
    this.tvHigh = tvHigh;
    this.tvHighUnit = tvHighUnit;
    this.tvLow = tvLow;
    this.tvLowUnit = tvLowUnit;
  }

  @NonNull
  public static LayoutSettingFactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingFactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingFactItemBinding>inflateInternal(inflater, R.layout.layout_setting_fact_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingFactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingFactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutSettingFactItemBinding>inflateInternal(inflater, R.layout.layout_setting_fact_item, null, false, component);
  }

  public static LayoutSettingFactItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_setting_fact_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingFactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (LayoutSettingFactItemBinding)bind(component, view, R.layout.layout_setting_fact_item);
  }
}
