/*
 * Gives typed access to the activity_point_fact layout through 23 final references. They are a map
 * view, the nested title binding, a seek bar, a horizontal scroller, a constraint layout, a linear
 * layout, eleven image views and six text views. A concrete subclass maps the views and passes
 * them to the constructor. Callers get an instance through the static inflate and bind factories,
 * which hand the work to the data binding library with either a given component or the default
 * one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityPointFactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView imageLegend;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final MapView mapView;

  /**
   * A binding for the nested title layout, not a view; its own fields reach the title's views.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWind;

  /**
   * Assigns each argument to the field of the same name. The base class receives the component,
   * the root and the number of observed fields the subclass tracks.
   */
  protected ActivityPointFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, HorizontalScrollView hScrollView, ImageView imageLegend,
      ImageView ivHumidity, ImageView ivLayer, ImageView ivLegend, ImageView ivLocation,
      ImageView ivPlay, ImageView ivPoint, ImageView ivSwitch, ImageView ivTemp,
      ImageView ivVisible, ImageView ivWind, LinearLayout llSeekBar, MapView mapView,
      LayoutTitleBinding reTitle, SeekBar seekBar, TextView tvHumidity, TextView tvName,
      TextView tvTemp, TextView tvTime, TextView tvVisible, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.hScrollView = hScrollView;
    this.imageLegend = imageLegend;
    this.ivHumidity = ivHumidity;
    this.ivLayer = ivLayer;
    this.ivLegend = ivLegend;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivPoint = ivPoint;
    this.ivSwitch = ivSwitch;
    this.ivTemp = ivTemp;
    this.ivVisible = ivVisible;
    this.ivWind = ivWind;
    this.llSeekBar = llSeekBar;
    this.mapView = mapView;
    this.reTitle = reTitle;
    this.seekBar = seekBar;
    this.tvHumidity = tvHumidity;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvVisible = tvVisible;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ActivityPointFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_point_fact into root, attaches it only when attachToRoot
    // is true, and returns the library's binding for it.
    return ViewDataBinding.<ActivityPointFactBinding>inflateInternal(inflater, R.layout.activity_point_fact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointFactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityPointFactBinding>inflateInternal(inflater, R.layout.activity_point_fact, null, false, component);
  }

  @NonNull
  public static ActivityPointFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointFactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_point_fact.
    return (ActivityPointFactBinding)bind(component, view, R.layout.activity_point_fact);
  }
}
