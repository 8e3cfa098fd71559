/*
 * Exposes the two text views of layout_zd_weather_static as typed fields and produces a binding
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this
 * layout id. When the caller passes no component, DataBindingUtil's default component is used.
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

public abstract class LayoutZdWeatherStaticBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStaticTime;

  @NonNull
  public final TextView tvStaticValue;

  /**
   * The fields are final, so a binding keeps the same view objects for its whole life.
   */
  protected LayoutZdWeatherStaticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStaticTime, TextView tvStaticValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStaticTime = tvStaticTime;
    this.tvStaticValue = tvStaticValue;
  }

  @NonNull
  public static LayoutZdWeatherStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZdWeatherStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<LayoutZdWeatherStaticBinding>inflateInternal(inflater, R.layout.layout_zd_weather_static, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZdWeatherStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZdWeatherStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutZdWeatherStaticBinding>inflateInternal(inflater, R.layout.layout_zd_weather_static, null, false, component);
  }

  public static LayoutZdWeatherStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZdWeatherStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, id) argument order picks ViewDataBinding's static bind rather than
    // this class's overload, so there is no recursion; the result is cast to this type.
    return (LayoutZdWeatherStaticBinding)bind(component, view, R.layout.layout_zd_weather_static);
  }
}
