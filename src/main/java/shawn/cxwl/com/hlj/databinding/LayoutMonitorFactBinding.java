/*
 * Exposes thirty views of layout_monitor_fact as public final fields: three ConstraintLayouts,
 * eleven ImageViews, nine LinearLayouts and seven TextViews. It also offers static factories that
 * inflate that layout or wrap an existing view of it. The fields are set once in the constructor
 * and never reassigned, so code holding this binding can keep the references. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_monitor_fact, and the concrete
 * subclass decides which view fills which field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutMonitorFactBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout fields come first, then the ImageViews, LinearLayouts and TextViews, each
   * group in alphabetical order; the constructor takes its parameters in this same order.
   */
  @NonNull
  public final ConstraintLayout clFact;

  @NonNull
  public final ConstraintLayout clFactItem;

  @NonNull
  public final ConstraintLayout clLegend;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final ImageView ivGJ;

  @NonNull
  public final ImageView ivJZ;

  @NonNull
  public final ImageView ivLayerPlay;

  @NonNull
  public final ImageView ivLegend1;

  @NonNull
  public final ImageView ivLegend2;

  @NonNull
  public final ImageView ivLuoqu;

  @NonNull
  public final ImageView ivMinuse;

  @NonNull
  public final ImageView ivStartButtons;

  @NonNull
  public final ImageView ivZD;

  @NonNull
  public final LinearLayout llContainerFact;

  @NonNull
  public final LinearLayout llContainerItem;

  @NonNull
  public final LinearLayout llCursor;

  @NonNull
  public final LinearLayout llFactItem;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llScreenShot;

  @NonNull
  public final LinearLayout llStartButtons;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvFactItem;

  @NonNull
  public final TextView tvFactRank;

  @NonNull
  public final TextView tvLayerArea;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvLayerTime;

  @NonNull
  public final TextView tvMapType;

  /**
   * All thirty parameters are positional and many share a type, so the argument order in the
   * subclass must match exactly; swapping two ImageView arguments would still compile but attach
   * the wrong views to the fields.
   */
  protected LayoutMonitorFactBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFact, ConstraintLayout clFactItem, ConstraintLayout clLegend, ImageView ivAdd, ImageView ivCursor, ImageView ivGJ, ImageView ivJZ, ImageView ivLayerPlay, ImageView ivLegend1, ImageView ivLegend2, ImageView ivLuoqu, ImageView ivMinuse, ImageView ivStartButtons, ImageView ivZD, LinearLayout llContainerFact, LinearLayout llContainerItem, LinearLayout llCursor, LinearLayout llFactItem, LinearLayout llFullScreen, LinearLayout llLegend, LinearLayout llLocation, LinearLayout llScreenShot, LinearLayout llStartButtons, TextView tvAreaSelect, TextView tvFactItem, TextView tvFactRank, TextView tvLayerArea, TextView tvLayerName, TextView tvLayerTime, TextView tvMapType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFact = clFact;
    this.clFactItem = clFactItem;
    this.clLegend = clLegend;
    this.ivAdd = ivAdd;
    this.ivCursor = ivCursor;
    this.ivGJ = ivGJ;
    this.ivJZ = ivJZ;
    this.ivLayerPlay = ivLayerPlay;
    this.ivLegend1 = ivLegend1;
    this.ivLegend2 = ivLegend2;
    this.ivLuoqu = ivLuoqu;
    this.ivMinuse = ivMinuse;
    this.ivStartButtons = ivStartButtons;
    this.ivZD = ivZD;
    this.llContainerFact = llContainerFact;
    this.llContainerItem = llContainerItem;
    this.llCursor = llCursor;
    this.llFactItem = llFactItem;
    this.llFullScreen = llFullScreen;
    this.llLegend = llLegend;
    this.llLocation = llLocation;
    this.llScreenShot = llScreenShot;
    this.llStartButtons = llStartButtons;
    this.tvAreaSelect = tvAreaSelect;
    this.tvFactItem = tvFactItem;
    this.tvFactRank = tvFactRank;
    this.tvLayerArea = tvLayerArea;
    this.tvLayerName = tvLayerName;
    this.tvLayerTime = tvLayerTime;
    this.tvMapType = tvMapType;
  }

  /**
   * Passes DataBindingUtil's default component on; root only provides layout parameters unless
   * attachToRoot is true, in which case the inflated view is also added to it.
   */
  @NonNull
  public static LayoutMonitorFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component, typed as Object, to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFactBinding>inflateInternal(inflater, R.layout.layout_monitor_fact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutMonitorFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFactBinding>inflateInternal(inflater, R.layout.layout_monitor_fact, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_monitor_fact rather than inflating a new one, using the
   * default component.
   */
  public static LayoutMonitorFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type, so the layout id passed here must be this class's
   * own.
   */
  @Deprecated
  public static LayoutMonitorFactBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorFactBinding)bind(component, view, R.layout.layout_monitor_fact);
  }
}
