/*
 * Typed handle on a dialog layout with a message, two link-like texts and negative and positive
 * texts, all held as public final fields. Static inflate methods create the tree for this layout
 * id, and bind wraps an existing root. ViewDataBinding resolves either route to the registered
 * concrete subclass. The overloads without a component use DataBindingUtil's default and forward
 * to the deprecated overloads that accept one.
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

public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvProtocal;

  /**
   * Parameters are in field-name order (tvMessage, tvNegtive, tvPolicy, tvPositive, tvProtocal),
   * which differs from the view order in the layout; the subclass maps between the two.
   */
  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, TextView tvNegtive, TextView tvPolicy, TextView tvPositive, TextView tvProtocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvNegtive = tvNegtive;
    this.tvPolicy = tvPolicy;
    this.tvPositive = tvPositive;
    this.tvProtocal = tvProtocal;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters; with true, the new tree
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root view is free for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  /**
   * The view must be the root of this layout; the parent's result is cast to this type.
   */
  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
