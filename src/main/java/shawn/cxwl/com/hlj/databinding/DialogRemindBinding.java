/*
 * Typed handle on a dialog layout with a content text, a message text and a confirm text, held as
 * public final fields. The static inflate methods create the tree from this layout id, and bind
 * adopts an existing root. ViewDataBinding turns either call into the concrete subclass registered
 * for the layout. The overloads without a component take DataBindingUtil's default and forward to
 * the deprecated overloads that take one.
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

public abstract class DialogRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order is tvContent, tvMessage, tvSure, which is not the layout order; the subclass
   * swaps its first two slots to match.
   */
  protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvMessage, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when true, the tree is added
    // under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, null, false, component);
  }

  /**
   * The view must be the root of this layout; the parent's result is cast to this type.
   */
  public static DialogRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemindBinding)bind(component, view, R.layout.dialog_remind);
  }
}
