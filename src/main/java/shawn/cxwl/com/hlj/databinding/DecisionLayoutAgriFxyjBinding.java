/*
 * Holds references to the title, time, content and arrow views of the decision_layout_agri_fxyj
 * layout and offers ways to get a binding for it. inflate creates a new tree from that layout, and
 * bind attaches to a tree that already exists. In both cases ViewDataBinding builds the subclass,
 * which fills these final fields through the constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutAgriFxyjBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFxyjArrow;

  @NonNull
  public final TextView tvFxyjContent;

  @NonNull
  public final TextView tvFxyjTime;

  @NonNull
  public final TextView tvFxyjTitle;

  /**
   * Receives the four views that the subclass located by id. The references are final, so callers
   * can keep them for as long as the binding lives.
   */
  protected DecisionLayoutAgriFxyjBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFxyjArrow, TextView tvFxyjContent, TextView tvFxyjTime, TextView tvFxyjTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFxyjArrow = ivFxyjArrow;
    this.tvFxyjContent = tvFxyjContent;
    this.tvFxyjTime = tvFxyjTime;
    this.tvFxyjTitle = tvFxyjTitle;
  }

  @NonNull
  public static DecisionLayoutAgriFxyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutAgriFxyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.decision_layout_agri_fxyj and returns its binding, cast to this type.
    return ViewDataBinding.<DecisionLayoutAgriFxyjBinding>inflateInternal(inflater, R.layout.decision_layout_agri_fxyj, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutAgriFxyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutAgriFxyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the root view to the
    // hierarchy.
    return ViewDataBinding.<DecisionLayoutAgriFxyjBinding>inflateInternal(inflater, R.layout.decision_layout_agri_fxyj, null, false, component);
  }

  public static DecisionLayoutAgriFxyjBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must come from decision_layout_agri_fxyj.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutAgriFxyjBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout's id. The cast assumes that binding
    // has this type.
    return (DecisionLayoutAgriFxyjBinding)bind(component, view, R.layout.decision_layout_agri_fxyj);
  }
}
