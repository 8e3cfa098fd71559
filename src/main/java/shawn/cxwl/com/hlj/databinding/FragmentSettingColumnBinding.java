/*
 * Exposes the tab container and the pager of the fragment_setting_column layout as final fields.
 * It also offers factory methods that inflate or bind that layout through the data-binding
 * runtime. Each inflate overload without a component forwards to a deprecated one that supplies
 * DataBindingUtil's default component. Each bind overload likewise forwards to one that looks the
 * binding up for the given layout id.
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
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSettingColumnBinding extends ViewDataBinding {
  /**
   * Filled from the mapped tree at construction and never reassigned.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * The subclass supplies both views already cast and passes 0 local fields, since it observes
   * nothing.
   */
  protected FragmentSettingColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTab, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is created by the runtime from the layout id. This method only fixes
    // the return type.
    return ViewDataBinding.<FragmentSettingColumnBinding>inflateInternal(inflater, R.layout.fragment_setting_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add
    // itself.
    return ViewDataBinding.<FragmentSettingColumnBinding>inflateInternal(inflater, R.layout.fragment_setting_column, null, false, component);
  }

  public static FragmentSettingColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_setting_column tree. The cast relies on
    // that layout id.
    return (FragmentSettingColumnBinding)bind(component, view, R.layout.fragment_setting_column);
  }
}
