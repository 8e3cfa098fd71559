/*
 * Holds typed references to the warning history layout: the included title bar binding, an
 * ExpandableListView and two TextViews. The static inflate methods build
 * R.layout.activity_warning_history, either into an optional parent or detached. bind wraps a view
 * that was already inflated from that layout. Both routes delegate to ViewDataBinding, which
 * chooses the concrete class and fills the fields through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses must pass the views in exactly this parameter order: listView, reTitle, tvNoData,
   * tvTime. The order differs from the slot order of the layout scan.
   */
  protected ActivityWarningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView listView, LayoutTitleBinding reTitle, TextView tvNoData, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout parameters for the
    // new root view, and the view is not added to it.
    return ViewDataBinding.<ActivityWarningHistoryBinding>inflateInternal(inflater, R.layout.activity_warning_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningHistoryBinding>inflateInternal(inflater, R.layout.activity_warning_history, null, false, component);
  }

  /**
   * Binds with the default component, if any, and so avoids the deprecated overload taking a
   * component.
   */
  public static ActivityWarningHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarningHistoryBinding)bind(component, view, R.layout.activity_warning_history);
  }
}
