/*
 * Exposes five TextViews of the adapter_monitor_ocean layout as public final fields. It offers
 * static factories to inflate that layout or to bind a view already inflated from it. Every
 * overload reaches ViewDataBinding, which maps the layout id to its concrete subclass and passes
 * the located views into the protected constructor.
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

public abstract class AdapterMonitorOceanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhe;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindForce;

  /**
   * All five parameters are TextViews, so only their position links each one to a field; swapping
   * two would compile but mislabel views.
   */
  protected AdapterMonitorOceanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvPhe, TextView tvVisible, TextView tvWindDir, TextView tvWindForce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPhe = tvPhe;
    this.tvVisible = tvVisible;
    this.tvWindDir = tvWindDir;
    this.tvWindForce = tvWindForce;
  }

  @NonNull
  public static AdapterMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterMonitorOceanBinding>inflateInternal(inflater, R.layout.adapter_monitor_ocean, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMonitorOceanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMonitorOceanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<AdapterMonitorOceanBinding>inflateInternal(inflater, R.layout.adapter_monitor_ocean, null, false, component);
  }

  public static AdapterMonitorOceanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMonitorOceanBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view of adapter_monitor_ocean, chosen by layout id.
    return (AdapterMonitorOceanBinding)bind(component, view, R.layout.adapter_monitor_ocean);
  }
}
