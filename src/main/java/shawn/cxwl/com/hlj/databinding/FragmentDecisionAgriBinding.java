/*
 * Binds the fragment_decision_agri layout, exposing a scroll view, a module container and four
 * nested bindings for layouts included inside it. Every static inflate and bind path fixes the
 * layout id and ends in the ViewDataBinding helpers, so callers never pass it. The overloads
 * without a component fill in DataBindingUtil's default component first. The concrete subclass
 * supplies all six final fields through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionAgriBinding extends ViewDataBinding {
  @NonNull
  public final DecisionLayoutTempFbtBinding layoutFbt;

  @NonNull
  public final DecisionLayoutAgriFxyjBinding layoutFxyj;

  @NonNull
  public final DecisionLayoutSeaMindBinding layoutMind;

  @NonNull
  public final DecisionLayoutAgriZtbgBinding layoutZtbg;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores each view and nested binding exactly as passed. The subclass decides which mapped slot
   * feeds which parameter, so its casts must follow this parameter order.
   */
  protected FragmentDecisionAgriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecisionLayoutTempFbtBinding layoutFbt, DecisionLayoutAgriFxyjBinding layoutFxyj,
      DecisionLayoutSeaMindBinding layoutMind, DecisionLayoutAgriZtbgBinding layoutZtbg,
      LinearLayout llModule, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFbt = layoutFbt;
    this.layoutFxyj = layoutFxyj;
    this.layoutMind = layoutMind;
    this.layoutZtbg = layoutZtbg;
    this.llModule = llModule;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDecisionAgriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionAgriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDecisionAgriBinding>inflateInternal(inflater, R.layout.fragment_decision_agri, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionAgriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionAgriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<FragmentDecisionAgriBinding>inflateInternal(inflater, R.layout.fragment_decision_agri, null, false, component);
  }

  public static FragmentDecisionAgriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionAgriBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view, keyed by this layout id, and
    // narrows the result to this type.
    return (FragmentDecisionAgriBinding)bind(component, view, R.layout.fragment_decision_agri);
  }
}
