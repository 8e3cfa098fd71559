/*
 * Gives typed access to the views of activity_radar_chart: the included title layout as a
 * LayoutTitleBinding named clTitle, a LinearLayout and a MainViewPager. Instances come from the
 * inflate overloads or from bind. Both go through ViewDataBinding to the subclass that fills the
 * fields once in the constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityRadarChartBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * Arguments are stored as passed; the NonNull annotations are not checked here.
   */
  protected ActivityRadarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding clTitle, LinearLayout llTab, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_radar_chart with the caller's parent and attach flag.
    return ViewDataBinding.<ActivityRadarChartBinding>inflateInternal(inflater, R.layout.activity_radar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root unattached.
    return ViewDataBinding.<ActivityRadarChartBinding>inflateInternal(inflater, R.layout.activity_radar_chart, null, false, component);
  }

  public static ActivityRadarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_radar_chart casts correctly here.
    return (ActivityRadarChartBinding)bind(component, view, R.layout.activity_radar_chart);
  }
}
