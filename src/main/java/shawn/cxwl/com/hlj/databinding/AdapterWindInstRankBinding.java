/*
 * Holds typed references to the eight id-bearing views of the adapter_wind_inst_rank layout and
 * offers static ways to get a binding for it. The inflate overloads build a new view tree from
 * that layout, while bind wraps a tree that already exists. Every path ends in ViewDataBinding,
 * which creates the concrete subclass, and that subclass fills these fields through the protected
 * constructor.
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

public abstract class AdapterWindInstRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llWind;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree. The
   * fields are final, so each reference stays fixed for the life of the binding. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected AdapterWindInstRankBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRank, LinearLayout llWind, TextView tvArea, TextView tvRank, TextView tvStationName, TextView tvTime, TextView tvWind, TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRank = llRank;
    this.llWind = llWind;
    this.tvArea = tvArea;
    this.tvRank = tvRank;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @NonNull
  public static AdapterWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. As with LayoutInflater,
    // when attachToRoot is false a non-null root only provides layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_wind_inst_rank and returns the binding built for
    // that layout, cast to this type.
    return ViewDataBinding.<AdapterWindInstRankBinding>inflateInternal(inflater, R.layout.adapter_wind_inst_rank, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWindInstRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout parameters
    // and is attached nowhere. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<AdapterWindInstRankBinding>inflateInternal(inflater, R.layout.adapter_wind_inst_rank, null, false, component);
  }

  public static AdapterWindInstRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWindInstRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from adapter_wind_inst_rank rather than inflating a
    // new one. The cast assumes the binding returned for that layout id is this type.
    return (AdapterWindInstRankBinding)bind(component, view, R.layout.adapter_wind_inst_rank);
  }
}
