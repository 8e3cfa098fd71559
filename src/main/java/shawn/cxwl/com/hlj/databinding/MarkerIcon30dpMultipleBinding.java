/*
 * Wraps the marker_icon_30dp_multiple layout and exposes its inner llContainer LinearLayout.
 * Instances come from the inflate overloads, which inflate this layout, or from bind, which adopts
 * a view already inflated from it. Each overload without a component supplies DataBindingUtil's
 * default one before delegating to ViewDataBinding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class MarkerIcon30dpMultipleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected MarkerIcon30dpMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static MarkerIcon30dpMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIcon30dpMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<MarkerIcon30dpMultipleBinding>inflateInternal(inflater, R.layout.marker_icon_30dp_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerIcon30dpMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIcon30dpMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarkerIcon30dpMultipleBinding>inflateInternal(inflater, R.layout.marker_icon_30dp_multiple, null, false, component);
  }

  public static MarkerIcon30dpMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerIcon30dpMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatches to ViewDataBinding's static bind through its (component, view, id) signature and
    // casts the result to this type.
    return (MarkerIcon30dpMultipleBinding)bind(component, view, R.layout.marker_icon_30dp_multiple);
  }
}
