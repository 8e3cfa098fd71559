/*
 * Holds references to the map view, title, play and chart icons, and the clSeekbar, type and fact
 * containers of the decision_layout_temp_fact layout. It also offers factories that inflate the
 * layout or wrap an existing tree. ViewDataBinding creates the concrete subclass, which supplies
 * these views through the protected constructor into final fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempFactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSeekbar;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivLayerPlay;

  @NonNull
  public final LinearLayout llContainerFact;

  @NonNull
  public final LinearLayout llContainerType;

  /**
   * Typed as com.amap.api.maps.MapView, so the layout's view with this id must be of that class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvFactTitle;

  /**
   * clSeekbar is declared as a LinearLayout, and the subclass's cast to that type must match the
   * layout. The references are fixed once assigned.
   */
  protected DecisionLayoutTempFactBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clSeekbar, ImageView ivChart, ImageView ivLayerPlay, LinearLayout llContainerFact, LinearLayout llContainerType, MapView mapView, TextView tvFactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeekbar = clSeekbar;
    this.ivChart = ivChart;
    this.ivLayerPlay = ivLayerPlay;
    this.llContainerFact = llContainerFact;
    this.llContainerType = llContainerType;
    this.mapView = mapView;
    this.tvFactTitle = tvFactTitle;
  }

  @NonNull
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.decision_layout_temp_fact and returns the binding cast to
    // this type.
    return ViewDataBinding.<DecisionLayoutTempFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<DecisionLayoutTempFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact, null, false, component);
  }

  public static DecisionLayoutTempFactBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of a decision_layout_temp_fact
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempFactBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast assumes it is a
    // DecisionLayoutTempFactBinding.
    return (DecisionLayoutTempFactBinding)bind(component, view, R.layout.decision_layout_temp_fact);
  }
}
