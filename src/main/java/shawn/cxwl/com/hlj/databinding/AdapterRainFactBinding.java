/*
 * Provides typed fields for the nine TextViews of the adapter_rain_fact layout: tvIndex,
 * tvStationName, tvValue1 to tvValue3 and divider1 to divider4. It adds static factories that
 * inflate the layout or bind an already inflated view. All of them route through ViewDataBinding,
 * which looks up the concrete subclass for the layout id and supplies the found views to the
 * protected constructor.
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

public abstract class AdapterRainFactBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * All nine parameters share one type, so position alone ties each to its field. The order must
   * match the subclass's call exactly, or values would show in the wrong views.
   */
  protected AdapterRainFactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, TextView divider3, TextView divider4, TextView tvIndex, TextView tvStationName, TextView tvValue1, TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.tvIndex = tvIndex;
    this.tvStationName = tvStationName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static AdapterRainFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRainFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<AdapterRainFactBinding>inflateInternal(inflater, R.layout.adapter_rain_fact, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRainFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRainFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<AdapterRainFactBinding>inflateInternal(inflater, R.layout.adapter_rain_fact, null, false, component);
  }

  public static AdapterRainFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRainFactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing adapter_rain_fact view; the layout id decides which concrete class is
    // returned.
    return (AdapterRainFactBinding)bind(component, view, R.layout.adapter_rain_fact);
  }
}
