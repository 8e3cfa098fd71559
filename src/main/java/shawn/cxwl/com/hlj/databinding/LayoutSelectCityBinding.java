/*
 * Exposes the ivCloseCity ImageView and listViewCity ExpandableListView of layout_select_city,
 * either from a fresh inflation or from a tree that already exists. inflate delegates to
 * ViewDataBinding.inflateInternal and bind to ViewDataBinding's static bind, each with
 * R.layout.layout_select_city. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseCity;

  @NonNull
  public final ExpandableListView listViewCity;

  /**
   * Takes the located views and keeps them in final fields, so callers always read the same
   * instances.
   */
  protected LayoutSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseCity, ExpandableListView listViewCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCity = ivCloseCity;
    this.listViewCity = listViewCity;
  }

  /**
   * attachToRoot false still uses root for layout params but does not add the view to it.
   */
  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectCityBinding>inflateInternal(inflater, R.layout.layout_select_city, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and leaves attaching it to the caller.
   */
  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectCityBinding>inflateInternal(inflater, R.layout.layout_select_city, null, false, component);
  }

  /**
   * Attaches to views that were already inflated instead of creating new ones.
   */
  public static LayoutSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for this view and layout id.
    return (LayoutSelectCityBinding)bind(component, view, R.layout.layout_select_city);
  }
}
