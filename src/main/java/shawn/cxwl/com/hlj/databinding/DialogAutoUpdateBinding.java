/*
 * Typed handle on a dialog layout with a content text and negative and positive action texts, held
 * as public final fields. Static inflate methods create the view tree, and bind attaches to a tree
 * that already exists. Both paths pass this layout id to ViewDataBinding, which picks the
 * registered concrete subclass. The overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated versions that accept one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DialogAutoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvPositive;

  /**
   * Views are resolved by the subclass before this constructor runs; only the component, root and
   * tracked field count go to the parent.
   */
  protected DialogAutoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvNegtive, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegtive = tvNegtive;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the new tree is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutoUpdateBinding>inflateInternal(inflater, R.layout.dialog_auto_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachment is off, so the caller is responsible for placing the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAutoUpdateBinding>inflateInternal(inflater, R.layout.dialog_auto_update, null, false, component);
  }

  /**
   * The view must be the root of this layout; the parent's result is cast to this type.
   */
  public static DialogAutoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAutoUpdateBinding)bind(component, view, R.layout.dialog_auto_update);
  }
}
