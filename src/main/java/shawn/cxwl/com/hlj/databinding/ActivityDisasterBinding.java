/*
 * Holds the disaster screen's views, a list, a pull-to-refresh container and an included title
 * binding, as public final fields, with static factories for the activity_disaster layout. The
 * overloads without a component argument supply the default binding component and delegate to the
 * deprecated overloads, which have the base class inflate or bind the view and return the concrete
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

public abstract class ActivityDisasterBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ActivityDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LayoutTitleBinding reTitle, SwipeRefreshLayout refreshLayout) {
    // The local field count goes up unchanged; the subclass chooses how many observed children it
    // has.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisasterBinding>inflateInternal(inflater, R.layout.activity_disaster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDisasterBinding>inflateInternal(inflater, R.layout.activity_disaster, null, false, component);
  }

  public static ActivityDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before the cast to this
    // type.
    return (ActivityDisasterBinding)bind(component, view, R.layout.activity_disaster);
  }
}
