/*
 * Holds the warning icon and two text views of R.layout.home_layout_warning as final fields. The
 * static inflate and bind methods route through ViewDataBinding, which builds the concrete
 * subclass for that layout. The subclass supplies the three views to the protected constructor.
 * Each overload without a component argument adds DataBindingUtil.getDefaultComponent() and
 * forwards.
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

public abstract class HomeLayoutWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningCount;

  /**
   * Subclasses must pass the views in this order: image, warning text, then count text.
   */
  protected HomeLayoutWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWarning, TextView tvWarning, TextView tvWarningCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.tvWarning = tvWarning;
    this.tvWarningCount = tvWarningCount;
  }

  @NonNull
  public static HomeLayoutWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the result is the same as the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here must match this type, because the library picks the binding class
    // from it.
    return ViewDataBinding.<HomeLayoutWarningBinding>inflateInternal(inflater, R.layout.home_layout_warning, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller decides where the root is added.
    return ViewDataBinding.<HomeLayoutWarningBinding>inflateInternal(inflater, R.layout.home_layout_warning, null, false, component);
  }

  public static HomeLayoutWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from home_layout_warning, the layout ID given here.
    return (HomeLayoutWarningBinding)bind(component, view, R.layout.home_layout_warning);
  }
}
