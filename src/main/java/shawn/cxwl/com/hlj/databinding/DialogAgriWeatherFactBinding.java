/*
 * Holds typed references to the close ImageView and the container LinearLayout of
 * dialog_agri_weather_fact, and offers static ways to create or attach such an object. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, either under a
 * parent or with none. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view already inflated
 * from that layout.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DialogAgriWeatherFactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A subclass supplies the views in this order; both fields are final and are set only here.
   */
  protected DialogAgriWeatherFactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContainer = llContainer;
  }

  @NonNull
  public static DialogAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller must add the
    // root.
    return ViewDataBinding.<DialogAgriWeatherFactBinding>inflateInternal(inflater, R.layout.dialog_agri_weather_fact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgriWeatherFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<DialogAgriWeatherFactBinding>inflateInternal(inflater, R.layout.dialog_agri_weather_fact, null, false, component);
  }

  public static DialogAgriWeatherFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgriWeatherFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_agri_weather_fact.
    return (DialogAgriWeatherFactBinding)bind(component, view, R.layout.dialog_agri_weather_fact);
  }
}
