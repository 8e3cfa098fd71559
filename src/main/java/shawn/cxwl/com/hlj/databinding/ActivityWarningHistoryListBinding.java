/*
 * Exposes the warning history list layout's views as public final fields: the included title bar
 * binding, two grid views, an expandable list, a linear container and five text views. Instances
 * come from inflate, which builds R.layout.activity_warning_history_list, or from bind, which
 * attaches to a tree that is already inflated. ViewDataBinding picks the concrete class, whose
 * constructor fills every field exactly once.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningHistoryListBinding extends ViewDataBinding {
  /**
   * In this binding the title include is exposed as clTitle, not reTitle as in the other warning
   * bindings.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  protected ActivityWarningHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding clTitle, GridView gridView1, GridView gridView2, ExpandableListView listView, LinearLayout llContainer1, TextView tvNegtive, TextView tvNoData, TextView tvPositive, TextView tvSelect, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.listView = listView;
    this.llContainer1 = llContainer1;
    this.tvNegtive = tvNegtive;
    this.tvNoData = tvNoData;
    this.tvPositive = tvPositive;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only lends layout parameters. The
    // binding's root view is not added to it.
    return ViewDataBinding.<ActivityWarningHistoryListBinding>inflateInternal(inflater, R.layout.activity_warning_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<ActivityWarningHistoryListBinding>inflateInternal(inflater, R.layout.activity_warning_history_list, null, false, component);
  }

  public static ActivityWarningHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout id to be an
    // ActivityWarningHistoryListBinding.
    return (ActivityWarningHistoryListBinding)bind(component, view, R.layout.activity_warning_history_list);
  }
}
