/*
 * Holds the ivMarker image view of marker_icon_40dp and obtains instances either by inflating that
 * layout or by binding to a view already inflated from it. The short overloads add
 * DataBindingUtil's default component. The component overloads pass the layout id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class MarkerIcon40dpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  /**
   * ivMarker is final and is set once from the view the implementation located.
   */
  protected MarkerIcon40dpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
  }

  @NonNull
  public static MarkerIcon40dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIcon40dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<MarkerIcon40dpBinding>inflateInternal(inflater, R.layout.marker_icon_40dp, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerIcon40dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIcon40dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarkerIcon40dpBinding>inflateInternal(inflater, R.layout.marker_icon_40dp, null, false, component);
  }

  public static MarkerIcon40dpBinding bind(@NonNull View view) {
    // Supplies the default component, then reaches ViewDataBinding's static bind through the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerIcon40dpBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerIcon40dpBinding)bind(component, view, R.layout.marker_icon_40dp);
  }
}
