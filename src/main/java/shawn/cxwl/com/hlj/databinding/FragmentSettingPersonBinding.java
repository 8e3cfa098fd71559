/*
 * Holds the two RecyclerViews of the fragment_setting_person layout and provides static inflate
 * and bind helpers for that layout. Every helper ends in ViewDataBinding, which creates the
 * concrete binding for the layout id. The two lists are handed in once through the protected
 * constructor and are final afterwards. Overloads that take no component fill in DataBindingUtil's
 * default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSettingPersonBinding extends ViewDataBinding {
  /**
   * Non-null because the mapped tree always contains the view with this id.
   */
  @NonNull
  public final RecyclerView rvMapColor;

  @NonNull
  public final RecyclerView rvRadarSpeed;

  /**
   * rvMapColor comes before rvRadarSpeed, matching the order the subclass passes them.
   */
  protected FragmentSettingPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMapColor, RecyclerView rvRadarSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMapColor = rvMapColor;
    this.rvRadarSpeed = rvRadarSpeed;
  }

  @NonNull
  public static FragmentSettingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated root to root and only using root for layout
    // params.
    return ViewDataBinding.<FragmentSettingPersonBinding>inflateInternal(inflater, R.layout.fragment_setting_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned root is detached and keeps no parent-derived layout params.
    return ViewDataBinding.<FragmentSettingPersonBinding>inflateInternal(inflater, R.layout.fragment_setting_person, null, false, component);
  }

  public static FragmentSettingPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_setting_person tree. The layout id tells the runtime
    // which binding to build.
    return (FragmentSettingPersonBinding)bind(component, view, R.layout.fragment_setting_person);
  }
}
