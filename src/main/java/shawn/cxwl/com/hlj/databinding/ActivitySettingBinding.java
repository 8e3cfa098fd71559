/*
 * Holds typed references to the views of the activity_setting layout and offers static factories
 * that either inflate that layout or attach to an already inflated one. Every factory ends in the
 * data binding library, which builds the concrete subclass that fills these fields. The
 * non-deprecated overloads pass DataBindingUtil's default component, and the deprecated ones take
 * the component explicitly as an Object.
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
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Abstract because the slot wiring and the dirty-flag handling live in the subclass the library
 * creates for this layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as MainViewPager, so the view with this id in the layout must be of that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final MainViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * remaining arguments are each stored once into a final field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPortrait, ImageView ivHome, LinearLayout llBar, LinearLayout llTab, TextView tvRoleName, TextView tvUserName, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPortrait = clPortrait;
    this.ivHome = ivHome;
    this.llBar = llBar;
    this.llTab = llTab;
    this.tvRoleName = tvRoleName;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the component go straight to the library, which picks the concrete
    // class for R.layout.activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not applied
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
