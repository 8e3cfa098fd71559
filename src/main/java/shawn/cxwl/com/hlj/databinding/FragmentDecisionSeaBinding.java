/*
 * Typed handle for the fragment_decision_sea layout. It has two final fields, a LinearLayout named
 * llModule and a NestedScrollView named scrollView, both set by the protected constructor. The
 * inflate and bind overloads pass this layout id to ViewDataBinding and cast the binding it
 * creates back to this type.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionSeaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The subclass passes its mapped views here, and 0 local fields because nothing is observed.
   */
  protected FragmentDecisionSeaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llModule, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModule = llModule;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDecisionSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, it is only given root's
    // layout parameters.
    return ViewDataBinding.<FragmentDecisionSeaBinding>inflateInternal(inflater, R.layout.fragment_decision_sea, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<FragmentDecisionSeaBinding>inflateInternal(inflater, R.layout.fragment_decision_sea, null, false, component);
  }

  public static FragmentDecisionSeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionSeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_decision_sea; the binding found for that layout is
    // cast to this type.
    return (FragmentDecisionSeaBinding)bind(component, view, R.layout.fragment_decision_sea);
  }
}
