/*
 * Exposes the bar view, the lvZtbg list of type ScrollviewListview and the title text of the
 * decision_layout_agri_ztbg layout, with static factories that create or attach a binding. inflate
 * builds a fresh tree from that layout, and bind wraps a tree inflated earlier. ViewDataBinding
 * creates the concrete subclass, which supplies these three views through the protected
 * constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.ScrollviewListview;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutAgriZtbgBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ScrollviewListview lvZtbg;

  @NonNull
  public final TextView tvZtbgTitle;

  /**
   * bar is typed as a plain View, so only View methods are available on it without a cast. The
   * fields are final once assigned.
   */
  protected DecisionLayoutAgriZtbgBinding(Object _bindingComponent, View _root, int _localFieldCount, View bar, ScrollviewListview lvZtbg, TextView tvZtbgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.lvZtbg = lvZtbg;
    this.tvZtbgTitle = tvZtbgTitle;
  }

  @NonNull
  public static DecisionLayoutAgriZtbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. When attachToRoot is false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutAgriZtbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.decision_layout_agri_ztbg and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<DecisionLayoutAgriZtbgBinding>inflateInternal(inflater, R.layout.decision_layout_agri_ztbg, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutAgriZtbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutAgriZtbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so adding the root view to a container is left
    // to the caller.
    return ViewDataBinding.<DecisionLayoutAgriZtbgBinding>inflateInternal(inflater, R.layout.decision_layout_agri_ztbg, null, false, component);
  }

  public static DecisionLayoutAgriZtbgBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a decision_layout_agri_ztbg tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutAgriZtbgBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id. The cast assumes it is a
    // DecisionLayoutAgriZtbgBinding.
    return (DecisionLayoutAgriZtbgBinding)bind(component, view, R.layout.decision_layout_agri_ztbg);
  }
}
