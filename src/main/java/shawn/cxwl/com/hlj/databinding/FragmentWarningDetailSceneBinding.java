/*
 * Gives typed access to the views of R.layout.fragment_warning_detail_scene. It has the same seven
 * fields and field order as the plain warning-detail binding, but is tied to a different layout
 * ID. Callers obtain one through the static inflate or bind methods, and ViewDataBinding builds
 * the concrete subclass. The subclass fills the final fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWarningDetailSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * The order of these parameters is the contract for subclasses: imageView first, tvUnit last.
   */
  protected FragmentWarningDetailSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvGuide, TextView tvIntro, TextView tvName, TextView tvStandard, TextView tvTime, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvGuide = tvGuide;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvStandard = tvStandard;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentWarningDetailSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the two calls build the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningDetailSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The scene layout ID here is what separates this type from FragmentWarningDetailBinding,
    // which has the same fields.
    return ViewDataBinding.<FragmentWarningDetailSceneBinding>inflateInternal(inflater, R.layout.fragment_warning_detail_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarningDetailSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningDetailSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWarningDetailSceneBinding>inflateInternal(inflater, R.layout.fragment_warning_detail_scene, null, false, component);
  }

  public static FragmentWarningDetailSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningDetailSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_warning_detail_scene, the
    // layout named in this call.
    return (FragmentWarningDetailSceneBinding)bind(component, view, R.layout.fragment_warning_detail_scene);
  }
}
