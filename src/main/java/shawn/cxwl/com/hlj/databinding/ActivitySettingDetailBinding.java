/*
 * Holds typed references to the views of activity_setting_detail, including the binding of an
 * included title layout. Static factories either inflate the layout or bind an existing root. Each
 * factory ends in the data binding library, which creates the concrete subclass that fills these
 * fields. The non-deprecated overloads use DataBindingUtil's default component.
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

public abstract class ActivitySettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  /**
   * This is a child binding, not a view. Its own views are reached through it, and its pending
   * work is flushed by this binding's subclass.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each argument is assigned once here and stays final. _localFieldCount is the number of
   * observed fields the subclass handles.
   */
  protected ActivitySettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPortrait, LayoutTitleBinding reTitle, TextView tvDepartment, TextView tvMobile, TextView tvRoleName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.reTitle = reTitle;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvRoleName = tvRoleName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the new tree is returned unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingDetailBinding>inflateInternal(inflater, R.layout.activity_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivitySettingDetailBinding>inflateInternal(inflater, R.layout.activity_setting_detail, null, false, component);
  }

  public static ActivitySettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_setting_detail layout.
    return (ActivitySettingDetailBinding)bind(component, view, R.layout.activity_setting_detail);
  }
}
