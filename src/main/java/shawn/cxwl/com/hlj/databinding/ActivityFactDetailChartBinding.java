/*
 * Gives typed access to the views of the activity_fact_detail_chart layout: five
 * ConstraintLayouts, five LinearLayout containers, five TextViews and a nested title binding.
 * Instances come from two paths. The static inflate overloads all route to
 * ViewDataBinding.inflateInternal with R.layout.activity_fact_detail_chart. bind works on a view
 * already inflated from that layout. The overloads without a component fetch DataBindingUtil's
 * default one first and delegate. A subclass supplies every view once through the protected
 * constructor, and the fields never change afterwards.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactDetailChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHumidity;

  @NonNull
  public final ConstraintLayout clRain;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ConstraintLayout clVisible;

  @NonNull
  public final ConstraintLayout clWind;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llContainer3;

  @NonNull
  public final LinearLayout llContainer4;

  @NonNull
  public final LinearLayout llContainer5;

  /**
   * Binding of the included title layout rather than a single view.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvWind;

  /**
   * A subclass fills these arguments by position from its mapped slots, so changing the parameter
   * order here changes which view each field receives.
   */
  protected ActivityFactDetailChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHumidity, ConstraintLayout clRain,
      ConstraintLayout clTemp, ConstraintLayout clVisible, ConstraintLayout clWind,
      LinearLayout llContainer1, LinearLayout llContainer2, LinearLayout llContainer3,
      LinearLayout llContainer4, LinearLayout llContainer5, LayoutTitleBinding reTitle,
      TextView tvHumidity, TextView tvRain, TextView tvTemp, TextView tvVisible, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHumidity = clHumidity;
    this.clRain = clRain;
    this.clTemp = clTemp;
    this.clVisible = clVisible;
    this.clWind = clWind;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.llContainer4 = llContainer4;
    this.llContainer5 = llContainer5;
    this.reTitle = reTitle;
    this.tvHumidity = tvHumidity;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvVisible = tvVisible;
    this.tvWind = tvWind;
  }

  /**
   * Fetches DataBindingUtil's default component, then delegates to the four-argument overload
   * below.
   */
  @NonNull
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactDetailChartBinding>inflateInternal(inflater, R.layout.activity_fact_detail_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactDetailChartBinding>inflateInternal(inflater, R.layout.activity_fact_detail_chart, null, false, component);
  }

  public static ActivityFactDetailChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_fact_detail_chart, since that
   * layout id is what bind looks up.
   */
  @Deprecated
  public static ActivityFactDetailChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFactDetailChartBinding)bind(component, view, R.layout.activity_fact_detail_chart);
  }
}
