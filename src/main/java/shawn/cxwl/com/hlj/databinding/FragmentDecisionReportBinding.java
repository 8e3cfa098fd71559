/*
 * Typed handle for the fragment_decision_report layout. It holds a HorizontalScrollView, a
 * LinearLayout named llContainer and a MainViewPager as final fields, all fixed by the
 * constructor. The static inflate and bind overloads pass R.layout.fragment_decision_report to
 * ViewDataBinding, which creates the concrete binding, and the result is cast to this type.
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

public abstract class FragmentDecisionReportBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * Each field is set exactly once here. The concrete subclass supplies the views from its mapped
   * array and passes 0 local fields.
   */
  protected FragmentDecisionReportBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hScrollView, LinearLayout llContainer, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.llContainer = llContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDecisionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form adds the default component and calls the four-argument form, where
    // the layout id is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDecisionReportBinding>inflateInternal(inflater, R.layout.fragment_decision_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentDecisionReportBinding>inflateInternal(inflater, R.layout.fragment_decision_report, null, false, component);
  }

  public static FragmentDecisionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It must be the root of fragment_decision_report, or
    // the lookup and cast will not match this type.
    return (FragmentDecisionReportBinding)bind(component, view, R.layout.fragment_decision_report);
  }
}
