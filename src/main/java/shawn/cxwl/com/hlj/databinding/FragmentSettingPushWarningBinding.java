/*
 * Holds fourteen views of the fragment_setting_push_warning layout: six ConstraintLayouts, an
 * ImageView, a LinearLayout and six TextViews. It also provides static helpers that inflate or
 * bind that layout. The helpers without a component forward to deprecated forms that add
 * DataBindingUtil's default component and then call ViewDataBinding with the layout id. Every
 * field is filled once through the protected constructor and stays final, so callers reach the
 * views directly instead of looking them up by id.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSettingPushWarningBinding extends ViewDataBinding {
  /**
   * Non-null because the mapped tree always includes this view.
   */
  @NonNull
  public final ConstraintLayout clBlue;

  /**
   * Filled from slot 1 of the mapped tree, the first id the subclass registers.
   */
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clOrange;

  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clYellow;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView tvCityName;

  /**
   * Its view id in the layout is tv_modify, not tvModify. The subclass maps that id to this field.
   */
  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushCity;

  @NonNull
  public final TextView tvWarningLevel;

  @NonNull
  public final TextView tvWarningOrder;

  /**
   * The fourteen views arrive in alphabetical field order, not in their slot order. Anyone
   * changing the parameter list must reorder the subclass's arguments to match.
   */
  protected FragmentSettingPushWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBlue, ConstraintLayout clCity, ConstraintLayout clOrange, ConstraintLayout clRed, ConstraintLayout clWarning, ConstraintLayout clYellow, ImageView ivPush, LinearLayout llWarning, TextView tvCityName, TextView tvModify, TextView tvPush, TextView tvPushCity, TextView tvWarningLevel, TextView tvWarningOrder) {
    // _localFieldCount is 0 from the subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference once. Because the fields are final, the views cannot be
    // swapped later.
    this.clBlue = clBlue;
    this.clCity = clCity;
    this.clOrange = clOrange;
    this.clRed = clRed;
    this.clWarning = clWarning;
    this.clYellow = clYellow;
    this.ivPush = ivPush;
    this.llWarning = llWarning;
    this.tvCityName = tvCityName;
    this.tvModify = tvModify;
    this.tvPush = tvPush;
    this.tvPushCity = tvPushCity;
    this.tvWarningLevel = tvWarningLevel;
    this.tvWarningOrder = tvWarningOrder;
  }

  @NonNull
  public static FragmentSettingPushWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPushWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the concrete binding from the layout id. attachToRoot decides whether
    // root also receives the inflated view.
    return ViewDataBinding.<FragmentSettingPushWarningBinding>inflateInternal(inflater, R.layout.fragment_setting_push_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPushWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPushWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root with no parent-derived layout params.
    return ViewDataBinding.<FragmentSettingPushWarningBinding>inflateInternal(inflater, R.layout.fragment_setting_push_warning, null, false, component);
  }

  public static FragmentSettingPushWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPushWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_setting_push_warning tree for the cast to hold.
    return (FragmentSettingPushWarningBinding)bind(component, view, R.layout.fragment_setting_push_warning);
  }
}
