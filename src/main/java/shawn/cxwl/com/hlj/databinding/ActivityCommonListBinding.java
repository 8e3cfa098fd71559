/*
 * Holds the common list screen's views, a list, a pull-to-refresh container and an included title
 * binding, as final fields, with static factories for the activity_common_list layout. The
 * overloads without a component argument add the default binding component and delegate to the
 * deprecated overloads, which ask the base class to inflate or bind and return the concrete
 * binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ActivityCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, LayoutTitleBinding reTitle,
      SwipeRefreshLayout refreshLayout) {
    // The local field count is forwarded untouched; the subclass sets how many observed children
    // it has.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class tie the view to this layout before the cast.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
