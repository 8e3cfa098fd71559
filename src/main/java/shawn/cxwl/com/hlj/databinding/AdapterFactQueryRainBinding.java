/*
 * Exposes the twenty-one views of the adapter_fact_query_rain layout as public final fields and
 * provides the static inflate and bind calls for that layout. Apart from the station-name text,
 * the views come in five numbered sets. Each set is a divider TextView, a LinearLayout, a value
 * TextView and an ImageView sharing one digit. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, both with
 * this layout id. The concrete subclass for the layout fills the fields through the protected
 * constructor.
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

public abstract class AdapterFactQueryRainBinding extends ViewDataBinding {
  /**
   * divider1 to divider5 are TextViews, one per numbered set, and they head the constructor's
   * parameter list.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView divider5;

  /**
   * ivValue1 to ivValue5 are the image views of the five sets.
   */
  @NonNull
  public final ImageView ivValue1;

  @NonNull
  public final ImageView ivValue2;

  @NonNull
  public final ImageView ivValue3;

  @NonNull
  public final ImageView ivValue4;

  @NonNull
  public final ImageView ivValue5;

  /**
   * llValue1 to llValue5 are the containers of the five sets.
   */
  @NonNull
  public final LinearLayout llValue1;

  @NonNull
  public final LinearLayout llValue2;

  @NonNull
  public final LinearLayout llValue3;

  @NonNull
  public final LinearLayout llValue4;

  @NonNull
  public final LinearLayout llValue5;

  /**
   * tvStationName is the single unnumbered text. tvValue1 to tvValue5 hold the value text of each
   * set.
   */
  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  /**
   * Receives twenty-one views in declaration order: dividers, images, layouts, then texts. Ten of
   * the parameters are TextViews, so a swapped pair still compiles and silently binds the wrong
   * view. A subclass must follow this order exactly.
   */
  protected AdapterFactQueryRainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, TextView divider3, TextView divider4, TextView divider5, ImageView ivValue1, ImageView ivValue2, ImageView ivValue3, ImageView ivValue4, ImageView ivValue5, LinearLayout llValue1, LinearLayout llValue2, LinearLayout llValue3, LinearLayout llValue4, LinearLayout llValue5, TextView tvStationName, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivValue1 = ivValue1;
    this.ivValue2 = ivValue2;
    this.ivValue3 = ivValue3;
    this.ivValue4 = ivValue4;
    this.ivValue5 = ivValue5;
    this.llValue1 = llValue1;
    this.llValue2 = llValue2;
    this.llValue3 = llValue3;
    this.llValue4 = llValue4;
    this.llValue5 = llValue5;
    this.tvStationName = tvStationName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
  }

  @NonNull
  public static AdapterFactQueryRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates a new adapter_fact_query_rain tree. root gives layout parameters, and it becomes
    // the parent only if attachToRoot is true.
    return ViewDataBinding.<AdapterFactQueryRainBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQueryRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the view stays detached and gets no container layout
    // parameters.
    return ViewDataBinding.<AdapterFactQueryRainBinding>inflateInternal(inflater, R.layout.adapter_fact_query_rain, null, false, component);
  }

  public static AdapterFactQueryRainBinding bind(@NonNull View view) {
    // Builds a binding around an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQueryRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so view must be the root of an
    // adapter_fact_query_rain layout for this cast to hold.
    return (AdapterFactQueryRainBinding)bind(component, view, R.layout.adapter_fact_query_rain);
  }
}
