/*
 * Exposes seven views of the adapter_fact_query_temp layout as public final fields: an ImageView,
 * a LinearLayout and five TextViews. It also supplies static inflate and bind factories. All
 * overloads route through ViewDataBinding, which resolves the layout id to a concrete subclass and
 * feeds the located views into the protected constructor in its parameter order.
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

public abstract class AdapterFactQueryTempBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Each argument is assigned to its field by position alone. Five share the TextView type, so a
   * caller that swapped two of them would still compile but would wire the wrong views.
   */
  protected AdapterFactQueryTempBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, ImageView ivValue, LinearLayout llValue, TextView tvStationName, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivValue = ivValue;
    this.llValue = llValue;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static AdapterFactQueryTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When given, root provides layout parameters; the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<AdapterFactQueryTempBinding>inflateInternal(inflater, R.layout.adapter_fact_query_temp, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQueryTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<AdapterFactQueryTempBinding>inflateInternal(inflater, R.layout.adapter_fact_query_temp, null, false, component);
  }

  public static AdapterFactQueryTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQueryTempBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of adapter_fact_query_temp; the cast holds because the layout id
    // selects a subclass of this type.
    return (AdapterFactQueryTempBinding)bind(component, view, R.layout.adapter_fact_query_temp);
  }
}
