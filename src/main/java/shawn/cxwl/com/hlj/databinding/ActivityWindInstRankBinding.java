/*
 * Gives typed access to the eighteen views of activity_wind_inst_rank, one of which is a nested
 * binding for an included row layout. The view tree itself is built through the inflate overloads,
 * which use ViewDataBinding.inflateInternal with R.layout.activity_wind_inst_rank, and bind wraps
 * a view that is already inflated. The overloads without a component argument forward to the
 * deprecated ones using DataBindingUtil.getDefaultComponent(). The fields are final and are filled
 * once by the concrete subclass's constructor, in the parameter order declared here. Screen logic
 * outside this class reads these fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWindInstRankBinding extends ViewDataBinding {
  /**
   * clRankCity and clRankPro are separate ConstraintLayouts, each held so that it can be reached
   * without a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout clRankCity;

  @NonNull
  public final ConstraintLayout clRankPro;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCheckNext;

  @NonNull
  public final ImageView ivCheckPre;

  /**
   * A plain ListView held alongside listViewTitle, the nested binding below.
   */
  @NonNull
  public final ListView listView;

  /**
   * Nested binding, not a View; it covers the included adapter_wind_inst_rank layout, and its own
   * views are reached through it.
   */
  @NonNull
  public final AdapterWindInstRankBinding listViewTitle;

  @NonNull
  public final LinearLayout llDownlad;

  /**
   * lvCity and lvPro are RecyclerViews, held separately from listView.
   */
  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvPro;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCity;

  /**
   * Held as a field so callers can reach it directly, like the other views.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must cast each
   * mapped slot to the right position. For example, clRankCity comes first but is taken from slot
   * 10, not slot 1.
   */
  protected ActivityWindInstRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRankCity, ConstraintLayout clRankPro, ConstraintLayout clTime, ImageView ivBanner, ImageView ivCheckNext, ImageView ivCheckPre, ListView listView, AdapterWindInstRankBinding listViewTitle, LinearLayout llDownlad, RecyclerView lvCity, RecyclerView lvPro, TextView tvArea, TextView tvCheckTime, TextView tvCity, TextView tvNoData, TextView tvPro, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankCity = clRankCity;
    this.clRankPro = clRankPro;
    this.clTime = clTime;
    this.ivBanner = ivBanner;
    this.ivCheckNext = ivCheckNext;
    this.ivCheckPre = ivCheckPre;
    this.listView = listView;
    this.listViewTitle = listViewTitle;
    this.llDownlad = llDownlad;
    this.lvCity = lvCity;
    this.lvPro = lvPro;
    this.tvArea = tvArea;
    this.tvCheckTime = tvCheckTime;
    this.tvCity = tvCity;
    this.tvNoData = tvNoData;
    this.tvPro = tvPro;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot chooses between adding the view to root
    // and only taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wind_inst_rank and returns the binding attached
    // to the new root.
    return ViewDataBinding.<ActivityWindInstRankBinding>inflateInternal(inflater, R.layout.activity_wind_inst_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindInstRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindInstRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached, and the caller
    // attaches getRoot().
    return ViewDataBinding.<ActivityWindInstRankBinding>inflateInternal(inflater, R.layout.activity_wind_inst_rank, null, false, component);
  }

  public static ActivityWindInstRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindInstRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wind_inst_rank.
    return (ActivityWindInstRankBinding)bind(component, view, R.layout.activity_wind_inst_rank);
  }
}
