/*
 * Exposes the sixteen views of the adapter_fact_query_rain_nation layout as public final fields
 * and supplies the static inflate and bind calls for it. The layout has one station-name text and
 * five numbered sets. Each set is a LinearLayout, a TextView and an ImageView carrying the same
 * digit and the Nation suffix. All entry points pass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass built for the layout assigns the fields
 * through the protected constructor.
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

public abstract class AdapterFactQueryRainNationBinding extends ViewDataBinding {
  /**
   * ivValue1Nation to ivValue5Nation are the image views of the five sets.
   */
  @NonNull
  public final ImageView ivValue1Nation;

  @NonNull
  public final ImageView ivValue2Nation;

  @NonNull
  public final ImageView ivValue3Nation;

  @NonNull
  public final ImageView ivValue4Nation;

  @NonNull
  public final ImageView ivValue5Nation;

  /**
   * llValue1Nation to llValue5Nation are the containers of the five sets.
   */
  @NonNull
  public final LinearLayout llValue1Nation;

  @NonNull
  public final LinearLayout llValue2Nation;

  @NonNull
  public final LinearLayout llValue3Nation;

  @NonNull
  public final LinearLayout llValue4Nation;

  @NonNull
  public final LinearLayout llValue5Nation;

  /**
   * tvStationNameNation is the one unnumbered text. tvValue1Nation to tvValue5Nation follow as the
   * set texts.
   */
  @NonNull
  public final TextView tvStationNameNation;

  @NonNull
  public final TextView tvValue1Nation;

  @NonNull
  public final TextView tvValue2Nation;

  @NonNull
  public final TextView tvValue3Nation;

  @NonNull
  public final TextView tvValue4Nation;

  @NonNull
  public final TextView tvValue5Nation;

  /**
   * Takes the sixteen views in declaration order: images, layouts, then texts. Same-typed
   * parameters mean a swapped argument compiles but binds the wrong view, so a subclass must keep
   * this exact order.
   */
  protected AdapterFactQueryRainNationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivValue1Nation, ImageView ivValue2Nation, ImageView ivValue3Nation, ImageView ivValue4Nation, ImageView ivValue5Nation, LinearLayout llValue1Nation, LinearLayout llValue2Nation, LinearLayout llValue3Nation, LinearLayout llValue4Nation, LinearLayout llValue5Nation, TextView tvStationNameNation, TextView tvValue1Nation, TextView tvValue2Nation, TextView tvValue3Nation, TextView tvValue4Nation, TextView tvValue5Nation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivValue1Nation = ivValue1Nation;
    this.ivValue2Nation = ivValue2Nation;
    this.ivValue3Nation = ivValue3Nation;
    this.ivValue4Nation = ivValue4Nation;
    this.ivValue5Nation = ivValue5Nation;
    this.llValue1Nation = llValue1Nation;
    this.llValue2Nation = llValue2Nation;
    this.llValue3Nation = llValue3Nation;
    this.llValue4Nation = llValue4Nation;
    this.llValue5Nation = llValue5Nation;
    this.tvStationNameNation = tvStationNameNation;
    this.tvValue1Nation = tvValue1Nation;
    this.tvValue2Nation = tvValue2Nation;
    this.tvValue3Nation = tvValue3Nation;
    this.tvValue4Nation = tvValue4Nation;
    this.tvValue5Nation = tvValue5Nation;
  }

  @NonNull
  public static AdapterFactQueryRainNationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainNationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh adapter_fact_query_rain_nation tree. root lends layout parameters
    // and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<AdapterFactQueryRainNationBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain_nation, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQueryRainNationBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainNationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<AdapterFactQueryRainNationBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain_nation, null, false, component);
  }

  public static AdapterFactQueryRainNationBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQueryRainNationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so the cast holds only for the root of an
    // adapter_fact_query_rain_nation layout.
    return (AdapterFactQueryRainNationBinding)bind(component, view, R.layout.adapter_fact_query_rain_nation);
  }
}
