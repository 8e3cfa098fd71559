/*
 * Typed handle for the fragment_decision_report_list layout. It holds a ConstraintLayout named
 * clTop, an ImageView, a ListView and three TextViews named tvMore, tvName and tvNoData. All are
 * final and set once by the protected constructor. The inflate overloads either take a parent and
 * an attach flag or inflate detached, and bind wraps an existing view. Each one passes
 * R.layout.fragment_decision_report_list to ViewDataBinding and casts the result.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionReportListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters come in alphabetical field order, and the subclass is responsible for matching each
   * one to the right slot of its bindings array.
   */
  protected FragmentDecisionReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView imageView, ListView listView, TextView tvMore, TextView tvName, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.imageView = imageView;
    this.listView = listView;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentDecisionReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentDecisionReportListBinding>inflateInternal(inflater, R.layout.fragment_decision_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentDecisionReportListBinding>inflateInternal(inflater, R.layout.fragment_decision_report_list, null, false, component);
  }

  public static FragmentDecisionReportListBinding bind(@NonNull View view) {
    // Adds the default component; the same rules as the two-argument bind apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_decision_report_list for the base lookup to produce
    // this type.
    return (FragmentDecisionReportListBinding)bind(component, view, R.layout.fragment_decision_report_list);
  }
}
