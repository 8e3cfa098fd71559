/*
 * Holds a map view from the AMap SDK and a text view inflated from layout_mapview, and exposes
 * static factories that inflate the layout or wrap an existing root. Each overload ends in a
 * ViewDataBinding helper keyed by this layout id, which returns the concrete subclass. The binding
 * itself makes no calls on the map view.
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
import com.amap.api.maps.MapView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMapviewBinding extends ViewDataBinding {
  /**
   * Typed as com.amap.api.maps.MapView, so the layout's mapView element must be that class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvMapNumber;

  protected LayoutMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TextView tvMapNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvMapNumber = tvMapNumber;
  }

  @NonNull
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapviewBinding>inflateInternal(inflater, R.layout.layout_mapview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned tree stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapviewBinding>inflateInternal(inflater, R.layout.layout_mapview, null, false, component);
  }

  public static LayoutMapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the untyped component on and casts the helper's result to this type.
   */
  @Deprecated
  public static LayoutMapviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapviewBinding)bind(component, view, R.layout.layout_mapview);
  }
}
