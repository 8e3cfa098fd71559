/*
 * Gives typed access to the name and value text views of layout_fact_value_common, both plain
 * TextView fields. Static inflate overloads create the view tree, and bind overloads wrap an
 * existing root. Each ends in a ViewDataBinding helper with this layout id that yields the
 * concrete subclass, after which callers set the two texts directly.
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
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutFactValueCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Only subclasses call this; _localFieldCount is forwarded to the base class, which sizes its
   * observed-field tracking from it.
   */
  protected LayoutFactValueCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutFactValueCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactValueCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueCommonBinding>inflateInternal(inflater, R.layout.layout_fact_value_common, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so the caller adds the root view where needed.
   */
  @NonNull
  public static LayoutFactValueCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactValueCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueCommonBinding>inflateInternal(inflater, R.layout.layout_fact_value_common, null, false, component);
  }

  public static LayoutFactValueCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of this layout.
   */
  @Deprecated
  public static LayoutFactValueCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFactValueCommonBinding)bind(component, view, R.layout.layout_fact_value_common);
  }
}
