/*
 * Gives typed access to the activity_strong_stream layout, which this object exposes only as two
 * included layouts: a no-data section and the title, each a binding of its own. Inflate overloads
 * reach ViewDataBinding.inflateInternal and bind overloads reach the base bind lookup with this
 * layout id. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityStrongStreamBinding extends ViewDataBinding {
  /**
   * noData is a LayoutNodataBinding, so the no-data views are reached through its fields.
   */
  @NonNull
  public final LayoutNodataBinding noData;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Both arguments arrive as child bindings, and _localFieldCount tells the base class how many
   * fields it observes.
   */
  protected ActivityStrongStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNodataBinding noData, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityStrongStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrongStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrongStreamBinding>inflateInternal(inflater, R.layout.activity_strong_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrongStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrongStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrongStreamBinding>inflateInternal(inflater, R.layout.activity_strong_stream, null, false, component);
  }

  public static ActivityStrongStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrongStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of an activity_strong_stream
    // hierarchy.
    return (ActivityStrongStreamBinding)bind(component, view, R.layout.activity_strong_stream);
  }
}
