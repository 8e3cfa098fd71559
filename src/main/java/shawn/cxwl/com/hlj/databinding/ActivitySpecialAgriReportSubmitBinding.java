/*
 * Holds typed references to the activity_special_agri_report_submit views: two EditText inputs, a
 * grid, an image, three text views and the included title binding. Static factories either inflate
 * the layout or bind an existing root. The data binding library creates the concrete subclass that
 * fills these final fields. The non-deprecated overloads use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivitySpecialAgriReportSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageView;

  /**
   * Child binding for the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Each argument is stored once into a final field, and _localFieldCount goes to the base class.
   */
  protected ActivitySpecialAgriReportSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etPosition, GridView gridView, ImageView imageView, LayoutTitleBinding reTitle, TextView tvNickName, TextView tvTextCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPosition = etPosition;
    this.gridView = gridView;
    this.imageView = imageView;
    this.reTitle = reTitle;
    this.tvNickName = tvNickName;
    this.tvTextCount = tvTextCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySpecialAgriReportSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and passes root and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriReportSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library selects the concrete class from the layout id.
    return ViewDataBinding.<ActivitySpecialAgriReportSubmitBinding>inflateInternal(inflater, R.layout.activity_special_agri_report_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialAgriReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAgriReportSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivitySpecialAgriReportSubmitBinding>inflateInternal(inflater, R.layout.activity_special_agri_report_submit, null, false, component);
  }

  public static ActivitySpecialAgriReportSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialAgriReportSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_special_agri_report_submit layout.
    return (ActivitySpecialAgriReportSubmitBinding)bind(component, view, R.layout.activity_special_agri_report_submit);
  }
}
