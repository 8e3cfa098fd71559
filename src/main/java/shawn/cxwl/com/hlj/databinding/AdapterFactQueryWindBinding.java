/*
 * Gives typed access to the eleven views of the adapter_fact_query_wind layout, among them four
 * TextViews named divider1 to divider4, an ImageView and a LinearLayout. It also provides static
 * inflate and bind factories. Each factory funnels into ViewDataBinding, which resolves the layout
 * id to the concrete subclass and passes the found views into the protected constructor.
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

public abstract class AdapterFactQueryWindBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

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

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindForce;

  /**
   * Nine parameters share the TextView type, so their order is the only thing tying each argument
   * to its field. Reordering them would still compile but would mislabel views.
   */
  protected AdapterFactQueryWindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, TextView divider3, TextView divider4, ImageView ivValue, LinearLayout llValue, TextView tvStationName, TextView tvTime, TextView tvValue, TextView tvWindDir, TextView tvWindForce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivValue = ivValue;
    this.llValue = llValue;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvWindDir = tvWindDir;
    this.tvWindForce = tvWindForce;
  }

  @NonNull
  public static AdapterFactQueryWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<AdapterFactQueryWindBinding>inflateInternal(inflater, R.layout.adapter_fact_query_wind, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQueryWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQueryWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterFactQueryWindBinding>inflateInternal(inflater, R.layout.adapter_fact_query_wind, null, false, component);
  }

  public static AdapterFactQueryWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQueryWindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from adapter_fact_query_wind; passing the layout id lets
    // ViewDataBinding pick the matching subclass.
    return (AdapterFactQueryWindBinding)bind(component, view, R.layout.adapter_fact_query_wind);
  }
}
