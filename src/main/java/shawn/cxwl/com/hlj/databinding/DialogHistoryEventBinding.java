/*
 * Typed handle on a dialog layout with an image, a message text, a confirm text and a WebView,
 * each exposed as a public final field. The static inflate methods build the view tree from this
 * layout id, and bind wraps a root view that already exists. Both routes go through
 * ViewDataBinding, which creates the concrete subclass registered for the layout. The overloads
 * without a component read DataBindingUtil's default and forward to the deprecated versions that
 * take one explicitly.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DialogHistoryEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so the subclass must
   * reorder its slots to match.
   */
  protected DialogHistoryEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvMessage, TextView tvSure, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.webView = webView;
  }

  @NonNull
  public static DialogHistoryEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if true, the inflated tree
    // is added as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHistoryEventBinding>inflateInternal(inflater, R.layout.dialog_history_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller has to add the root view somewhere before
    // it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHistoryEventBinding>inflateInternal(inflater, R.layout.dialog_history_event, null, false, component);
  }

  /**
   * The view must be the root of this layout; the parent's result is cast to this type.
   */
  public static DialogHistoryEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHistoryEventBinding)bind(component, view, R.layout.dialog_history_event);
  }
}
