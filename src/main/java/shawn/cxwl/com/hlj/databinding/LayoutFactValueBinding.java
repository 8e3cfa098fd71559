/*
 * Holds references to a name TextView and a value BubbleTextView from layout_fact_value, and
 * exposes static factories that inflate that layout or wrap an existing root. All overloads end in
 * ViewDataBinding helpers keyed by this layout id, which return the concrete subclass. Callers
 * fill the two views themselves.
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
import com.tj.view.BubbleTextView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutFactValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Declared as BubbleTextView, so the subclass cast requires the layout to use that class for
   * tvValue.
   */
  @NonNull
  public final BubbleTextView tvValue;

  protected LayoutFactValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, BubbleTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueBinding>inflateInternal(inflater, R.layout.layout_fact_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueBinding>inflateInternal(inflater, R.layout.layout_fact_value, null, false, component);
  }

  /**
   * The view must be a root inflated from layout_fact_value.
   */
  public static LayoutFactValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFactValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFactValueBinding)bind(component, view, R.layout.layout_fact_value);
  }
}
