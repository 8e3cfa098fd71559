/*
 * Binds the fragment_decision_empty layout, giving typed access to its ImageView and ScrollView.
 * Every inflate and bind path fixes the layout id and delegates to ViewDataBinding. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores the two views handed over by the subclass; both are final and set only here.
   */
  protected FragmentDecisionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDecisionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentDecisionEmptyBinding>inflateInternal(inflater, R.layout.fragment_decision_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<FragmentDecisionEmptyBinding>inflateInternal(inflater, R.layout.fragment_decision_empty, null, false, component);
  }

  public static FragmentDecisionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an already inflated view of this layout, cast to this
    // type.
    return (FragmentDecisionEmptyBinding)bind(component, view, R.layout.fragment_decision_empty);
  }
}
