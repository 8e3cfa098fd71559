/*
 * Exposes the views of the activity_point_fore layout as public final fields, so callers reach
 * each widget without findViewById. The static inflate overloads create the view tree from that
 * layout, and bind(View) wraps a tree that is already inflated. Both paths end in ViewDataBinding,
 * which builds the concrete subclass that fills these fields through the protected constructor.
 * The included title layout appears as its own binding object, reTitle, not as a view. Every field
 * is assigned once in the constructor and is final, so a binding instance stays tied to one view
 * tree.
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

public abstract class ActivityPointForeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView imageLegend;

  @NonNull
  public final ImageView ivCloud;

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
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final MapView mapView;

  /**
   * This is the binding of the included title layout, not a View; the title's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWind;

  /**
   * Only a subclass calls this, once the views have been located. Each argument is stored as is,
   * in the same order as the fields, and _localFieldCount tells the base class how many observed
   * field slots to reserve.
   */
  protected ActivityPointForeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, HorizontalScrollView hScrollView, ImageView imageLegend,
      ImageView ivCloud, ImageView ivHumidity, ImageView ivLayer, ImageView ivLegend,
      ImageView ivLocation, ImageView ivPlay, ImageView ivPoint, ImageView ivRain,
      ImageView ivSwitch, ImageView ivTemp, ImageView ivWind, LinearLayout llSeekBar,
      MapView mapView, LayoutTitleBinding reTitle, SeekBar seekBar, TextView tvCloud,
      TextView tvHumidity, TextView tvName, TextView tvRain, TextView tvTemp, TextView tvTime,
      TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.hScrollView = hScrollView;
    this.imageLegend = imageLegend;
    this.ivCloud = ivCloud;
    this.ivHumidity = ivHumidity;
    this.ivLayer = ivLayer;
    this.ivLegend = ivLegend;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivPoint = ivPoint;
    this.ivRain = ivRain;
    this.ivSwitch = ivSwitch;
    this.ivTemp = ivTemp;
    this.ivWind = ivWind;
    this.llSeekBar = llSeekBar;
    this.mapView = mapView;
    this.reTitle = reTitle;
    this.seekBar = seekBar;
    this.tvCloud = tvCloud;
    this.tvHumidity = tvHumidity;
    this.tvName = tvName;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_point_fore with the given parent and attach flag, then returns
    // the binding the base class creates for the resulting views.
    return ViewDataBinding.<ActivityPointForeBinding>inflateInternal(inflater, R.layout.activity_point_fore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityPointForeBinding>inflateInternal(inflater, R.layout.activity_point_fore, null, false, component);
  }

  public static ActivityPointForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointForeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can match the view to this layout; the cast holds
    // only when the view was inflated from activity_point_fore.
    return (ActivityPointForeBinding)bind(component, view, R.layout.activity_point_fore);
  }
}
