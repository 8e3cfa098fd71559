/*
 * Holds the decision report list screen's views as public final fields: a banner with an included
 * title binding, a horizontal scroller with its container, and a view pager. Static factories
 * inflate the activity_decision_report_list layout or bind an already inflated view of it. The
 * overloads without a component argument pass the default binding component to the deprecated
 * overloads, which call the base class and return the concrete binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityDecisionReportListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MainViewPager viewPager;

  protected ActivityDecisionReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanner, LayoutTitleBinding clTitle,
      HorizontalScrollView hScrollView, LinearLayout llContainer, MainViewPager viewPager) {
    // The local field count is handed up unchanged; the subclass fixes the number of observed
    // children.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.hScrollView = hScrollView;
    this.llContainer = llContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDecisionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecisionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDecisionReportListBinding>inflateInternal(inflater, R.layout.activity_decision_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecisionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecisionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is built detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDecisionReportListBinding>inflateInternal(inflater, R.layout.activity_decision_report_list, null, false, component);
  }

  public static ActivityDecisionReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecisionReportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view against this layout before the result is
    // cast.
    return (ActivityDecisionReportListBinding)bind(component, view, R.layout.activity_decision_report_list);
  }
}
