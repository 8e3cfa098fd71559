/*
 * Holds handles for the monitor fragment layout: a DrawerLayout, a ConstraintLayout named clLeft,
 * and three nested bindings of included layouts. The protected constructor stores what a subclass
 * passes in, after the base class records the root and the local field count. Static inflate and
 * bind methods create or attach an instance for R.layout.fragment_monitor. The forms without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * A nested binding rather than a view; the included widgets are reached through its fields, as
   * with setting and fragmentSpecial.
   */
  @NonNull
  public final FragmentMonitorContentBinding content;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FragmentWeatherForeBinding fragmentSpecial;

  @NonNull
  public final FragmentMonitorSettingBinding setting;

  /**
   * Arguments are stored in the order given and are not checked.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, FragmentMonitorContentBinding content, DrawerLayout drawerlayout,
      FragmentWeatherForeBinding fragmentSpecial, FragmentMonitorSettingBinding setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.content = content;
    this.drawerlayout = drawerlayout;
    this.fragmentSpecial = fragmentSpecial;
    this.setting = setting;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, component);
  }

  /**
   * The view must be the root of a fragment_monitor layout for the cast in the overload below to
   * hold.
   */
  public static FragmentMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonitorBinding)bind(component, view, R.layout.fragment_monitor);
  }
}
