/*
 * Holds the three views of the adapter_fact_query_section layout as public final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every overload ends in ViewDataBinding, which resolves the layout id to a concrete
 * subclass and passes the located views into the protected constructor. Callers therefore get
 * instances only through these factories.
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

public abstract class AdapterFactQuerySectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llValue1;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvValue1;

  /**
   * Subclasses call this with views already found in the inflated tree. The fields are final, so
   * the set of views is fixed for the life of the binding.
   */
  protected AdapterFactQuerySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llValue1, TextView tvStationName, TextView tvValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llValue1 = llValue1;
    this.tvStationName = tvStationName;
    this.tvValue1 = tvValue1;
  }

  @NonNull
  public static AdapterFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // new view is returned unattached.
    return ViewDataBinding.<AdapterFactQuerySectionBinding>inflateInternal(inflater, R.layout.adapter_fact_query_section, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no layout parameters until it
    // is added to a container.
    return ViewDataBinding.<AdapterFactQuerySectionBinding>inflateInternal(inflater, R.layout.adapter_fact_query_section, null, false, component);
  }

  public static AdapterFactQuerySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFactQuerySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the layout id tells ViewDataBinding
    // which concrete binding to create or reuse.
    return (AdapterFactQuerySectionBinding)bind(component, view, R.layout.adapter_fact_query_section);
  }
}
