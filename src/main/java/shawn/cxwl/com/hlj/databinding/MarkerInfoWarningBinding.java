/*
 * Binds the marker_info_warning layout and exposes its llContainer LinearLayout as a typed field.
 * Instances come from inflating that layout or from bind on a view already inflated from it.
 * Overloads lacking a component use DataBindingUtil's default. All of them pass this layout's id
 * to ViewDataBinding, which builds the concrete subclass.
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

public abstract class MarkerInfoWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The container must be located before construction; it is stored in a final field.
   */
  protected MarkerInfoWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static MarkerInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, only root's layout params
    // are borrowed.
    return ViewDataBinding.<MarkerInfoWarningBinding>inflateInternal(inflater, R.layout.marker_info_warning, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerInfoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarkerInfoWarningBinding>inflateInternal(inflater, R.layout.marker_info_warning, null, false, component);
  }

  public static MarkerInfoWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes to ViewDataBinding's static bind through the (component, view, id) signature, then
    // casts.
    return (MarkerInfoWarningBinding)bind(component, view, R.layout.marker_info_warning);
  }
}
