/*
 * Gives typed access to the three LinearLayout rows of the decision_layout_temp_fact_prop layout,
 * and static factories that produce the binding by inflating that layout or by attaching to a view
 * that already holds it. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with R.layout.decision_layout_temp_fact_prop, so the data binding library picks the concrete
 * subclass that is returned. The fields are final and set once in the constructor, so callers read
 * the rows straight from the binding instead of searching the view tree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempFactPropBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final LinearLayout layoutProportion;

  /**
   * The views arrive in the alphabetical order of the fields, not in the order of their slots in
   * the layout. Because all three share the LinearLayout type, a subclass that swapped two
   * arguments would still compile but would hand back the wrong row.
   */
  protected DecisionLayoutTempFactPropBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCount, LinearLayout layoutLevel, LinearLayout layoutProportion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCount = layoutCount;
    this.layoutLevel = layoutLevel;
    this.layoutProportion = layoutProportion;
  }

  @NonNull
  public static DecisionLayoutTempFactPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the application-wide default component. When attachToRoot is true, the inflated
    // tree is added to root at once; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecisionLayoutTempFactPropBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact_prop, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempFactPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached nowhere and gets no
    // parent layout params, so the caller must add it to a container.
    return ViewDataBinding.<DecisionLayoutTempFactPropBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact_prop, null, false, component);
  }

  public static DecisionLayoutTempFactPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempFactPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DecisionLayoutTempFactPropBinding)bind(component, view, R.layout.decision_layout_temp_fact_prop);
  }
}
