/*
 * Holds final references to the six text views of layout_fact_query_rain_chart_item and exposes
 * static factories that either inflate that layout or wrap a root view that is already inflated.
 * Every overload funnels into the ViewDataBinding helpers with this layout id, and those helpers
 * build the concrete subclass. Callers then set text on tv1 to tv6 directly, because the layout
 * declares no binding variables.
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

public abstract class LayoutFactQueryRainChartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Called only by a subclass once it has found the views; the fields are final, so one binding
   * stays tied to one inflated view tree.
   */
  protected LayoutFactQueryRainChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutFactQueryRainChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactQueryRainChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactQueryRainChartItemBinding>inflateInternal(inflater, R.layout.layout_fact_query_rain_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFactQueryRainChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactQueryRainChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactQueryRainChartItemBinding>inflateInternal(inflater, R.layout.layout_fact_query_rain_chart_item, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the base helper is asked for this layout id
   * and its result is cast to this type.
   */
  public static LayoutFactQueryRainChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFactQueryRainChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFactQueryRainChartItemBinding)bind(component, view, R.layout.layout_fact_query_rain_chart_item);
  }
}
