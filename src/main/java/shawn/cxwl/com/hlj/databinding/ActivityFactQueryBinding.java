/*
 * Holds typed references for the fact-query screen's banner, included title, tab row and pager.
 * Static factories inflate or bind the activity_fact_query layout. Every overload resolves to
 * inflateInternal or ViewDataBinding.bind with that single layout id, and the default component is
 * filled in when none is given.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * This is the binding of the included title layout, not a view; the title's views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * The concrete subclass casts each argument out of its bindings array. _localFieldCount is the
   * number of observable local fields the superclass tracks.
   */
  protected ActivityFactQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, LayoutTitleBinding clTitle, LinearLayout llTab,
      MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityFactQueryBinding>inflateInternal(inflater, R.layout.activity_fact_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityFactQueryBinding>inflateInternal(inflater, R.layout.activity_fact_query, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_fact_query layout for the cast in the overload
   * below to hold.
   */
  public static ActivityFactQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFactQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactQueryBinding)bind(component, view, R.layout.activity_fact_query);
  }
}
