/*
 * Gives typed access to the views of activity_health_weather: a LinearLayout container and the
 * binding of an included title layout. inflate loads that layout resource through
 * ViewDataBinding.inflateInternal, either under a given parent or detached, and bind wraps a view
 * tree already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that reaches the protected
 * constructor does the dirty tracking and rebinding.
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

public abstract class ActivityHealthWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the included title's binding, not its root view.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityHealthWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityHealthWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; when attachToRoot is false, root only
    // provides layout params.
    return ViewDataBinding.<ActivityHealthWeatherBinding>inflateInternal(inflater, R.layout.activity_health_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityHealthWeatherBinding>inflateInternal(inflater, R.layout.activity_health_weather, null, false, component);
  }

  public static ActivityHealthWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_health_weather inflation for the lookup and the cast to
    // succeed.
    return (ActivityHealthWeatherBinding)bind(component, view, R.layout.activity_health_weather);
  }
}
