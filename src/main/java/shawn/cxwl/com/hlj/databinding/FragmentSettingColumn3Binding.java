/*
 * Declares typed handles for the two views of the fragment_setting_column3 layout, plus the static
 * ways to obtain them. The inflate overloads inflate that layout resource through the data-binding
 * runtime, which builds the concrete binding. bind wraps a view tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. The views reach the
 * protected constructor once and stay in final fields for the binding's lifetime.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSettingColumn3Binding extends ViewDataBinding {
  /**
   * Non-null because the runtime always maps this view from the layout before the constructor
   * runs.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentSettingColumn3BindingImpl passes 0.
   */
  protected FragmentSettingColumn3Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentSettingColumn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<FragmentSettingColumn3Binding>inflateInternal(inflater, R.layout.fragment_setting_column3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingColumn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingColumn3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is unattached, and the XML root's layout params are
    // not applied.
    return ViewDataBinding.<FragmentSettingColumn3Binding>inflateInternal(inflater, R.layout.fragment_setting_column3, null, false, component);
  }

  public static FragmentSettingColumn3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingColumn3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_setting_column3 tree. The runtime chooses
    // the binding class from the layout id passed here.
    return (FragmentSettingColumn3Binding)bind(component, view, R.layout.fragment_setting_column3);
  }
}
