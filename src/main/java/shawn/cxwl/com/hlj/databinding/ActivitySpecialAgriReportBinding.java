/*
 * Holds typed references to the activity_special_agri_report views, among them a grid, two text
 * views and the included title binding. Static factories either inflate the layout or bind an
 * existing root. The data binding library creates the concrete subclass that fills these final
 * fields. The non-deprecated overloads use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivitySpecialAgriReportBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  /**
   * Child binding for the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each argument is stored once into a final field, and _localFieldCount goes to the base class.
   */
  protected ActivitySpecialAgriReportBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView, LayoutTitleBinding reTitle, TextView tvAdd, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.reTitle = reTitle;
    this.tvAdd = tvAdd;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivitySpecialAgriReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialAgriReportBinding>inflateInternal(inflater, R.layout.activity_special_agri_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialAgriReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivitySpecialAgriReportBinding>inflateInternal(inflater, R.layout.activity_special_agri_report, null, false, component);
  }

  public static ActivitySpecialAgriReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialAgriReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_special_agri_report layout.
    return (ActivitySpecialAgriReportBinding)bind(component, view, R.layout.activity_special_agri_report);
  }
}
