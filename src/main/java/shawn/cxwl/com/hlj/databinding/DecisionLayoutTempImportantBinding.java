/*
 * Holds typed references to the two text views of the decision_layout_temp_important layout and
 * offers the static ways to get such an object. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The fields are final and set once by the protected constructor,
 * so only a subclass can supply the views.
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

public abstract class DecisionLayoutTempImportantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvImportantContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Both views are TextView, so passing them
   * in swapped order would still compile.
   */
  protected DecisionLayoutTempImportantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvImportant, TextView tvImportantContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImportant = tvImportant;
    this.tvImportantContent = tvImportantContent;
  }

  @NonNull
  public static DecisionLayoutTempImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<DecisionLayoutTempImportantBinding>inflateInternal(inflater, R.layout.decision_layout_temp_important, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecisionLayoutTempImportantBinding>inflateInternal(inflater, R.layout.decision_layout_temp_important, null, false, component);
  }

  public static DecisionLayoutTempImportantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempImportantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this same layout id.
    return (DecisionLayoutTempImportantBinding)bind(component, view, R.layout.decision_layout_temp_important);
  }
}
