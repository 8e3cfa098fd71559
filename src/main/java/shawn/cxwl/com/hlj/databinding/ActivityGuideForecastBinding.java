/*
 * Binding class for the activity_guide_forecast layout. It exposes a horizontal scroll view, the
 * tab row inside it, a MainViewPager and the included title binding as final fields, set once by
 * the constructor. The inflate overloads pass R.layout.activity_guide_forecast to
 * ViewDataBinding.inflateInternal, attached to a parent or detached. bind wraps an existing tree
 * instead. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityGuideForecastBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * _localFieldCount sizes the parent's observed-object table; the subclass passes 1, for reTitle.
   */
  protected ActivityGuideForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hScrollView, LinearLayout llTab, LayoutTitleBinding reTitle, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.llTab = llTab;
    this.reTitle = reTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only shapes the layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; it has to be this class
    // for the cast to hold.
    return ViewDataBinding.<ActivityGuideForecastBinding>inflateInternal(inflater, R.layout.activity_guide_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the detached root, which the caller then attaches.
    return ViewDataBinding.<ActivityGuideForecastBinding>inflateInternal(inflater, R.layout.activity_guide_forecast, null, false, component);
  }

  public static ActivityGuideForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_guide_forecast tree.
    return (ActivityGuideForecastBinding)bind(component, view, R.layout.activity_guide_forecast);
  }
}
