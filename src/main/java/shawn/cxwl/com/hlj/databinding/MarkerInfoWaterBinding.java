/*
 * Gives typed access to the BubbleTextView tvInfo in marker_info_water. It creates the binding by
 * inflating that layout or by binding to a view already inflated from it. Overloads without a
 * component add DataBindingUtil's default one, and all paths pass this layout's id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.BubbleTextView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class MarkerInfoWaterBinding extends ViewDataBinding {
  @NonNull
  public final BubbleTextView tvInfo;

  /**
   * tvInfo is final and is assigned once from the view the subclass located.
   */
  protected MarkerInfoWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, BubbleTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static MarkerInfoWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is attached to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<MarkerInfoWaterBinding>inflateInternal(inflater, R.layout.marker_info_water, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerInfoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarkerInfoWaterBinding>inflateInternal(inflater, R.layout.marker_info_water, null, false, component);
  }

  public static MarkerInfoWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, id) argument order selects ViewDataBinding's static bind, so this is
    // not recursive; the result is cast to this type.
    return (MarkerInfoWaterBinding)bind(component, view, R.layout.marker_info_water);
  }
}
