/*
 * Declares the views of the monitor-area selection layout as public final fields, along with the
 * factory methods for this binding. The inflate overloads end in inflateInternal with
 * R.layout.activity_monitor_area_select and fall back to DataBindingUtil's default component. bind
 * wraps a view already inflated from that layout. A concrete subclass supplies the fields from the
 * mapped views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.stickygridheaders.StickyGridHeadersGridView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityMonitorAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * A child binding of the included title layout rather than a view.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final EditText etSearch;

  /**
   * The grid type comes from the stickygridheaders library, not from the platform widgets.
   */
  @NonNull
  public final StickyGridHeadersGridView gridView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView listView;

  /**
   * Arguments are stored unchanged in their declared order, so a subclass must pass each view in
   * the matching position.
   */
  protected ActivityMonitorAreaSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanner, LayoutTitleBinding clTitle, EditText etSearch,
      StickyGridHeadersGridView gridView, ImageView ivSearch, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.gridView = gridView;
    this.ivSearch = ivSearch;
    this.listView = listView;
  }

  @NonNull
  public static ActivityMonitorAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorAreaSelectBinding>inflateInternal(inflater, R.layout.activity_monitor_area_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root view detached.
    return ViewDataBinding.<ActivityMonitorAreaSelectBinding>inflateInternal(inflater, R.layout.activity_monitor_area_select, null, false, component);
  }

  public static ActivityMonitorAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (ActivityMonitorAreaSelectBinding)bind(component, view, R.layout.activity_monitor_area_select);
  }
}
