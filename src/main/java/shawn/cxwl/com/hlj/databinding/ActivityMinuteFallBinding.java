/*
 * Declares the views of the minute-fall layout as public final fields, along with the factory
 * methods that produce this binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_minute_fall and uses DataBindingUtil's default component when none is passed.
 * bind wraps a view already inflated from that layout. A concrete subclass fills the fields from
 * the mapped view array through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityMinuteFallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRain;

  @NonNull
  public final LinearLayout clRainBg;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRank;

  /**
   * A child binding for an included layout rather than a view. The included views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout llContainer3;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * Also a child binding rather than a view, here for the title layout.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field names in alphabetical order, and each is stored unchanged into its
   * field. A subclass must pass views in exactly this order, because neighbouring parameters of
   * the same type, such as the five ImageViews, would compile if swapped but would bind the wrong
   * views. _localFieldCount sizes the parent's table of observed fields.
   */
  protected ActivityMinuteFallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRain, LinearLayout clRainBg, ConstraintLayout clShare, ImageView ivArrow,
      ImageView ivLegend, ImageView ivLocation, ImageView ivPlay, ImageView ivRank,
      LayoutMapviewBinding layoutMapview, LinearLayout llContainer3, LinearLayout llSeekBar,
      LayoutTitleBinding reTitle, SeekBar seekBar, TextView tvAddr, TextView tvRain, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRain = clRain;
    this.clRainBg = clRainBg;
    this.clShare = clShare;
    this.ivArrow = ivArrow;
    this.ivLegend = ivLegend;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivRank = ivRank;
    this.layoutMapview = layoutMapview;
    this.llContainer3 = llContainer3;
    this.llSeekBar = llSeekBar;
    this.reTitle = reTitle;
    this.seekBar = seekBar;
    this.tvAddr = tvAddr;
    this.tvRain = tvRain;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMinuteFallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinuteFallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinuteFallBinding>inflateInternal(inflater, R.layout.activity_minute_fall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinuteFallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinuteFallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is returned detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMinuteFallBinding>inflateInternal(inflater, R.layout.activity_minute_fall, null, false, component);
  }

  public static ActivityMinuteFallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinuteFallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (ActivityMinuteFallBinding)bind(component, view, R.layout.activity_minute_fall);
  }
}
