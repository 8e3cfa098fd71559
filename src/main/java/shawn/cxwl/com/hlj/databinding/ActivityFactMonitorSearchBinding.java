/*
 * Declares the typed view references for the fact-monitor search screen and the static factories
 * that produce its binding. Every inflate overload ends in inflateInternal and every bind overload
 * in ViewDataBinding.bind, all with the same layout resource, which appears in three places here
 * that must agree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactMonitorSearchBinding extends ViewDataBinding {
  /**
   * This is the binding of the included city selector, not a view; the selector's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutSelectCityBinding cityLayout;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final LayoutDateBinding dateLayout;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * These containers hold the city and date includes, while cityLayout and dateLayout are the
   * bindings of the includes themselves.
   */
  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ListView listViewRank;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The concrete subclass casts each argument out of its bindings array. _localFieldCount tells
   * the superclass how many observable local fields to track.
   */
  protected ActivityFactMonitorSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectCityBinding cityLayout, ConstraintLayout clCity,
      ConstraintLayout clEnd, ConstraintLayout clStart, LayoutDateBinding dateLayout,
      TextView divider1, EditText etSearch, ImageView ivSearch, ConstraintLayout layoutCity,
      ConstraintLayout layoutDate, ListView listViewRank, LayoutTitleBinding reTitle,
      TextView tvCity, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.clCity = clCity;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.dateLayout = dateLayout;
    this.divider1 = divider1;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutCity = layoutCity;
    this.layoutDate = layoutDate;
    this.listViewRank = listViewRank;
    this.reTitle = reTitle;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Supplies the default component, which may be null when none has been set.
   */
  @NonNull
  public static ActivityFactMonitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactMonitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityFactMonitorSearchBinding>inflateInternal(inflater, R.layout.activity_fact_monitor_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactMonitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactMonitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a container
    // and is left unattached.
    return ViewDataBinding.<ActivityFactMonitorSearchBinding>inflateInternal(inflater, R.layout.activity_fact_monitor_search, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_fact_monitor_search layout.
   */
  public static ActivityFactMonitorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFactMonitorSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind looks up or creates
    // the binding for that layout id.
    return (ActivityFactMonitorSearchBinding)bind(component, view, R.layout.activity_fact_monitor_search);
  }
}
