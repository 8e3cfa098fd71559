/*
 * Holds typed references to six views of the guide-forecast rain layout: a ConstraintLayout, a
 * RecyclerView, two ImageViews and two LinearLayouts. Static factories inflate that layout or bind
 * to an existing root, and each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_guide_forecast_rain. The library picks the concrete subclass, which fills the
 * fields through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGuideForecastRainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeekbar;
  /**
   * Although named gridView, this field is typed RecyclerView.
   */
  @NonNull
  public final RecyclerView gridView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final LinearLayout llColumn;
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Parameters follow the field names in alphabetical order, and subclasses must pass views in
   * that same order. Swapping the two ImageViews or the two LinearLayouts would still compile, but
   * each field would point at the other view.
   */
  protected FragmentGuideForecastRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSeekbar, RecyclerView gridView, ImageView imageView,
      ImageView ivPlay, LinearLayout llColumn, LinearLayout llContainer) {
    // The fields are final and set only here, so they keep pointing at the views of the tree this
    // binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeekbar = clSeekbar;
    this.gridView = gridView;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.llColumn = llColumn;
    this.llContainer = llContainer;
  }

    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is null unless
        // the app sets one.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to container.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast_rain, container, attachToRoot, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated without container layout params.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast_rain, null, false, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_guide_forecast_rain hierarchy; the cast relies on
        // the library returning that layout's binding.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding)bind(bindingComponent, view, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast_rain);
    }
}
