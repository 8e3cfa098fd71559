package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for activity_forecast: two banner images and a MainViewPager, with no includes.
 */
public abstract class ActivityForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerReverse;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * _localFieldCount is supplied by the subclass; it is 0 here since nothing is observed.
   */
  protected ActivityForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivBannerReverse, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivBannerReverse = ivBannerReverse;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forecast; it is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityForecastBinding>inflateInternal(inflater, R.layout.activity_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater)}
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller adds the view itself.
    return ViewDataBinding.<ActivityForecastBinding>inflateInternal(inflater, R.layout.activity_forecast, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_forecast.
   */
  public static ActivityForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #bind(View)}
   *
   * @deprecated use {@link #bind(View)} for default component
   */
  @Deprecated
  public static ActivityForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (ActivityForecastBinding)bind(component, view, R.layout.activity_forecast);
  }
}
