/*
 * Exposes the sixteen views of the adapter_fact_query_rain_all layout as public final fields and
 * supplies the static inflate and bind entry points for it. The views are one station-name text
 * plus five numbered sets. Each set is a LinearLayout, a TextView and an ImageView sharing a
 * digit, so set n is reached through llValuenAll, tvValuenAll and ivValuenAll. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that single layout id. The
 * subclass built for the layout assigns the fields.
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

public abstract class AdapterFactQueryRainAllBinding extends ViewDataBinding {
  /**
   * The fields are declared grouped by type, image views first. That grouping, not the layout
   * order, fixes the constructor's parameter order.
   */
  @NonNull
  public final ImageView ivValue1All;

  @NonNull
  public final ImageView ivValue2All;

  @NonNull
  public final ImageView ivValue3All;

  @NonNull
  public final ImageView ivValue4All;

  @NonNull
  public final ImageView ivValue5All;

  /**
   * llValue1All to llValue5All are the containers of the five numbered sets.
   */
  @NonNull
  public final LinearLayout llValue1All;

  @NonNull
  public final LinearLayout llValue2All;

  @NonNull
  public final LinearLayout llValue3All;

  @NonNull
  public final LinearLayout llValue4All;

  @NonNull
  public final LinearLayout llValue5All;

  /**
   * tvStationNameAll stands apart from the numbered sets. The value texts tvValue1All to
   * tvValue5All follow it.
   */
  @NonNull
  public final TextView tvStationNameAll;

  @NonNull
  public final TextView tvValue1All;

  @NonNull
  public final TextView tvValue2All;

  @NonNull
  public final TextView tvValue3All;

  @NonNull
  public final TextView tvValue4All;

  @NonNull
  public final TextView tvValue5All;

  /**
   * All sixteen views arrive at once. Many parameters share a type, so a subclass that swaps two
   * of them still compiles but stores the wrong view. Arguments must follow this list exactly.
   */
  protected AdapterFactQueryRainAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivValue1All, ImageView ivValue2All, ImageView ivValue3All, ImageView ivValue4All, ImageView ivValue5All, LinearLayout llValue1All, LinearLayout llValue2All, LinearLayout llValue3All, LinearLayout llValue4All, LinearLayout llValue5All, TextView tvStationNameAll, TextView tvValue1All, TextView tvValue2All, TextView tvValue3All, TextView tvValue4All, TextView tvValue5All) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivValue1All = ivValue1All;
    this.ivValue2All = ivValue2All;
    this.ivValue3All = ivValue3All;
    this.ivValue4All = ivValue4All;
    this.ivValue5All = ivValue5All;
    this.llValue1All = llValue1All;
    this.llValue2All = llValue2All;
    this.llValue3All = llValue3All;
    this.llValue4All = llValue4All;
    this.llValue5All = llValue5All;
    this.tvStationNameAll = tvStationNameAll;
    this.tvValue1All = tvValue1All;
    this.tvValue2All = tvValue2All;
    this.tvValue3All = tvValue3All;
    this.tvValue4All = tvValue4All;
    this.tvValue5All = tvValue5All;
  }

  @NonNull
  public static AdapterFactQueryRainAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh adapter_fact_query_rain_all tree. attachToRoot decides whether
    // root also becomes its parent, while root lends layout parameters either way.
    return ViewDataBinding.<AdapterFactQueryRainAllBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain_all, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQueryRainAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is created detached and takes no layout parameters from
    // a container.
    return ViewDataBinding.<AdapterFactQueryRainAllBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain_all, null, false, component);
  }

  public static AdapterFactQueryRainAllBinding bind(@NonNull View view) {
    // Wraps a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQueryRainAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only when view is the root of an
    // adapter_fact_query_rain_all layout.
    return (AdapterFactQueryRainAllBinding)bind(component, view, R.layout.adapter_fact_query_rain_all);
  }
}
