/*
 * Binds the views of the activity_weather_radar layout: a ZoomableImageView from com.tj.view, a
 * RecyclerView held in a field named gridView, play and expand ImageViews, a ConstraintLayout, two
 * LinearLayouts and an included title binding. The protected constructor sets each field once, and
 * the subclass supplies views already found in the tree. The inflate and bind overloads fill in
 * the default binding component when none is given, then let ViewDataBinding pick the concrete
 * class from the layout id.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tj.view.ZoomableImageView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeekbar;

  /**
   * The field named gridView is a RecyclerView, so it takes a RecyclerView adapter and layout
   * manager, not a GridView adapter.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * The image view is typed as ZoomableImageView, so its own API is available here with no cast.
   */
  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * The subclass passes views in this parameter order, which is not the order of its binding
   * slots.
   */
  protected ActivityWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeekbar, RecyclerView gridView, ZoomableImageView imageView,
      ImageView ivExpand, ImageView ivPlay, LinearLayout llColumn, LinearLayout llContainer,
      LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeekbar = clSeekbar;
    this.gridView = gridView;
    this.imageView = imageView;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.llColumn = llColumn;
    this.llContainer = llContainer;
    this.reTitle = reTitle;
  }

  /**
   * With attachToRoot true the root joins the given parent; with false that parent only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through the layout id, which is also what determines which concrete class
    // comes back.
    return ViewDataBinding.<ActivityWeatherRadarBinding>inflateInternal(inflater, R.layout.activity_weather_radar, root, attachToRoot, component);
  }

  /**
   * No parent is passed here, so the root is returned unattached.
   */
  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherRadarBinding>inflateInternal(inflater, R.layout.activity_weather_radar, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id below has to match that view.
   */
  public static ActivityWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns to this type.
    return (ActivityWeatherRadarBinding)bind(component, view, R.layout.activity_weather_radar);
  }
}
