/*
 * Gives typed access to the views of activity_login: two EditTexts, etPhone and etCode, four
 * TextViews, and the binding of an included title layout. inflate creates the tree from that
 * layout resource through ViewDataBinding.inflateInternal, and bind wraps a tree that already
 * exists. DataBindingUtil.getDefaultComponent() is supplied when no component is given. Every view
 * field is final and set once by the protected constructor that a concrete subclass calls.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView dividerCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * An included layout, so this field is that layout's own binding and its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSend;

  /**
   * Views arrive alphabetically by field name, not in layout order, so a subclass must pass each
   * view into the matching parameter.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider4, TextView dividerCode, EditText etCode, EditText etPhone, LayoutTitleBinding reTitle, TextView tvLogin, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider4 = divider4;
    this.dividerCode = dividerCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.reTitle = reTitle;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_login; attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_login inflation for the cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
