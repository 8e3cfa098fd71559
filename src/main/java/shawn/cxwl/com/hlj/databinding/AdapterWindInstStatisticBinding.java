/*
 * Holds typed references to the eight id-bearing views of the adapter_wind_inst_statistic layout
 * and provides static factories for the binding. inflate builds a fresh tree from that layout and
 * bind wraps an existing one. ViewDataBinding creates the concrete subclass, which passes the
 * found views through the protected constructor into these final fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class AdapterWindInstStatisticBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWind;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * The subclass passes the views it found by id, in this parameter order. Once assigned, the
   * fields never change for this binding.
   */
  protected AdapterWindInstStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWind, TextView tvArea, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvWind, TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWind = llWind;
    this.tvArea = tvArea;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @NonNull
  public static AdapterWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is false, root is used only to give
    // the new view its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_wind_inst_statistic and returns the binding
    // created for that layout, cast to this type.
    return ViewDataBinding.<AdapterWindInstStatisticBinding>inflateInternal(inflater, R.layout.adapter_wind_inst_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<AdapterWindInstStatisticBinding>inflateInternal(inflater, R.layout.adapter_wind_inst_statistic, null, false, component);
  }

  public static AdapterWindInstStatisticBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of a tree inflated from
    // adapter_wind_inst_statistic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWindInstStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id. The cast assumes that
    // binding is an AdapterWindInstStatisticBinding.
    return (AdapterWindInstStatisticBinding)bind(component, view, R.layout.adapter_wind_inst_statistic);
  }
}
