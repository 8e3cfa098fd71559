/*
 * Holds the views of the activity_point_fore_detail layout as public final fields: five
 * LinearLayout containers, a ScrollView, two TextViews and the binding of the included title
 * layout. The inflate overloads create that layout and bind wraps an existing view. Both go
 * through ViewDataBinding, which constructs the concrete subclass that supplies the fields. Each
 * field is set once, in the constructor, so a binding stays tied to one view tree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityPointForeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerCloud;

  @NonNull
  public final LinearLayout llContainerHumidity;

  @NonNull
  public final LinearLayout llContainerRain;

  @NonNull
  public final LinearLayout llContainerTemp;

  @NonNull
  public final LinearLayout llContainerWind;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Stores each argument unchanged. Subclasses must pass the arguments in this exact order,
   * because all five container parameters share the LinearLayout type and a swap would still
   * compile.
   */
  protected ActivityPointForeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainerCloud, LinearLayout llContainerHumidity,
      LinearLayout llContainerRain, LinearLayout llContainerTemp, LinearLayout llContainerWind,
      LayoutTitleBinding reTitle, ScrollView scrollView, TextView tvName, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerCloud = llContainerCloud;
    this.llContainerHumidity = llContainerHumidity;
    this.llContainerRain = llContainerRain;
    this.llContainerTemp = llContainerTemp;
    this.llContainerWind = llContainerWind;
    this.reTitle = reTitle;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
  }

  @NonNull
  public static ActivityPointForeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_point_fore_detail under the given parent and attach flag.
    return ViewDataBinding.<ActivityPointForeDetailBinding>inflateInternal(inflater, R.layout.activity_point_fore_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointForeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<ActivityPointForeDetailBinding>inflateInternal(inflater, R.layout.activity_point_fore_detail, null, false, component);
  }

  public static ActivityPointForeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointForeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_point_fore_detail.
    return (ActivityPointForeDetailBinding)bind(component, view, R.layout.activity_point_fore_detail);
  }
}
