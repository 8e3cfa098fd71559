/*
 * Typed handle for the fragment_setting_column2 layout. It holds a ConstraintLayout named
 * clContent, a LinearLayout named llTab and a MainViewPager, all final and set once by the
 * protected constructor. The static inflate overloads create the view either inside an optional
 * parent or detached, and bind wraps an already inflated root. All of them pass this layout id to
 * ViewDataBinding and cast the result.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSettingColumn2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * The subclass passes its mapped views here in alphabetical field order, together with its local
   * field count.
   */
  protected FragmentSettingColumn2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, LinearLayout llTab, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingColumn2Binding>inflateInternal(inflater, R.layout.fragment_setting_column2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentSettingColumn2Binding>inflateInternal(inflater, R.layout.fragment_setting_column2, null, false, component);
  }

  public static FragmentSettingColumn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingColumn2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_setting_column2 for the base lookup to produce this
    // type.
    return (FragmentSettingColumn2Binding)bind(component, view, R.layout.fragment_setting_column2);
  }
}
