/*
 * Exposes the ivMarker image and the tvStationName text view of marker_icon_marathon as typed
 * fields. It builds the binding by inflating the layout or by adopting an already inflated view.
 * The no-component overloads fill in DataBindingUtil's default component; the others hand the
 * layout id to ViewDataBinding, whose mapping selects the concrete subclass that locates the
 * views.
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

public abstract class MarkerIconMarathonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvStationName;

  /**
   * The views arrive in the order the implementation casts them: the image first, then the text.
   */
  protected MarkerIconMarathonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMarker, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static MarkerIconMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIconMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout params; with true, the tree is added to
    // root.
    return ViewDataBinding.<MarkerIconMarathonBinding>inflateInternal(inflater, R.layout.marker_icon_marathon, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerIconMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerIconMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<MarkerIconMarathonBinding>inflateInternal(inflater, R.layout.marker_icon_marathon, null, false, component);
  }

  public static MarkerIconMarathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerIconMarathonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is chosen by the (component, view, id) argument order; the
    // result is cast to this type.
    return (MarkerIconMarathonBinding)bind(component, view, R.layout.marker_icon_marathon);
  }
}
