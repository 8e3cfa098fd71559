/*
 * Gives typed access to the four views with ids in layout_title and offers the usual ways to
 * obtain it. Each inflate and bind overload passes R.layout.layout_title to ViewDataBinding, and
 * the short overloads use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the located views to the constructor, which stores them in public final fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Fields are set once in the constructor and keep the same view references afterwards.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order, not slot order. ivControl comes first here but sits in
   * slot 4 of the layout table, so a subclass must map each view by name.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivControl, LinearLayout llBack, TextView tvControl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControl = ivControl;
    this.llBack = llBack;
    this.tvControl = tvControl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_title, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id through ViewDataBinding and casts the result to this class.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
