/*
 * Gives typed access to the views of activity_wind_inst_statistic, including a nested binding for
 * an included row layout. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with R.layout.activity_wind_inst_statistic, and bind wraps a
 * view already inflated from it. The overloads without a component argument forward to the
 * deprecated ones, supplying DataBindingUtil.getDefaultComponent(). The fields are final and are
 * assigned once by a concrete subclass, in the order of the constructor parameters. Other code
 * reads them directly.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWindInstStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCheckNext;

  @NonNull
  public final ImageView ivCheckPre;

  /**
   * A plain ListView, held alongside listViewTitle, which is a binding rather than a view.
   */
  @NonNull
  public final ListView listView;

  /**
   * Nested binding of type AdapterWindInstStatisticBinding; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final AdapterWindInstStatisticBinding listViewTitle;

  @NonNull
  public final LinearLayout llContainerTime;

  @NonNull
  public final LinearLayout llDownlad;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWindInst1 to tvWindInst24 are five separate TextViews, each held as its own field.
   */
  @NonNull
  public final TextView tvWindInst1;

  @NonNull
  public final TextView tvWindInst12;

  @NonNull
  public final TextView tvWindInst24;

  @NonNull
  public final TextView tvWindInst3;

  @NonNull
  public final TextView tvWindInst6;

  /**
   * Parameters are in string-sorted field order, not numeric order. For example, tvWindInst12 and
   * tvWindInst24 come before tvWindInst3 and tvWindInst6, because '1' and '2' sort before '3'. A
   * subclass must cast its mapped views in exactly this order.
   */
  protected ActivityWindInstStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTime, ImageView ivBanner, ImageView ivCheckNext, ImageView ivCheckPre, ListView listView, AdapterWindInstStatisticBinding listViewTitle, LinearLayout llContainerTime, LinearLayout llDownlad, TextView tvCheckTime, TextView tvNoData, TextView tvTitle, TextView tvWindInst1, TextView tvWindInst12, TextView tvWindInst24, TextView tvWindInst3, TextView tvWindInst6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.ivBanner = ivBanner;
    this.ivCheckNext = ivCheckNext;
    this.ivCheckPre = ivCheckPre;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.llContainerTime = llContainerTime;
    this.llDownlad = llDownlad;
    this.tvCheckTime = tvCheckTime;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvWindInst1 = tvWindInst1;
    this.tvWindInst12 = tvWindInst12;
    this.tvWindInst24 = tvWindInst24;
    this.tvWindInst3 = tvWindInst3;
    this.tvWindInst6 = tvWindInst6;
  }

  @NonNull
  public static ActivityWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot chooses between adding to root and only
    // taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wind_inst_statistic and returns the binding for
    // the new root.
    return ViewDataBinding.<ActivityWindInstStatisticBinding>inflateInternal(inflater, R.layout.activity_wind_inst_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindInstStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree comes back detached, and the caller attaches getRoot().
    return ViewDataBinding.<ActivityWindInstStatisticBinding>inflateInternal(inflater, R.layout.activity_wind_inst_statistic, null, false, component);
  }

  public static ActivityWindInstStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindInstStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wind_inst_statistic.
    return (ActivityWindInstStatisticBinding)bind(component, view, R.layout.activity_wind_inst_statistic);
  }
}
