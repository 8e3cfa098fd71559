/*
 * Holds typed references to the ImageView, LinearLayout and TextView of layout_monitor_radar, and
 * offers static factories that inflate that layout or wrap an already inflated view of it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the concrete
 * subclass fills the three fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorRadarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadarPlay;

  @NonNull
  public final LinearLayout llContainerRadar;

  @NonNull
  public final TextView tvRadarName;

  /**
   * The fields are final and set only here, so the views they refer to stay fixed for the life of
   * the binding.
   */
  protected LayoutMonitorRadarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRadarPlay, LinearLayout llContainerRadar, TextView tvRadarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadarPlay = ivRadarPlay;
    this.llContainerRadar = llContainerRadar;
    this.tvRadarName = tvRadarName;
  }

  /**
   * Uses the default component; root gives layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorRadarBinding>inflateInternal(inflater, R.layout.layout_monitor_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorRadarBinding>inflateInternal(inflater, R.layout.layout_monitor_radar, null, false, component);
  }

  /**
   * Wraps an existing layout_monitor_radar view using the default component, without inflating
   * anything new.
   */
  public static LayoutMonitorRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorRadarBinding)bind(component, view, R.layout.layout_monitor_radar);
  }
}
