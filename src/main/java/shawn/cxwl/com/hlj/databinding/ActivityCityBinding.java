/*
 * Typed holder for the activity_city layout: a grid view, the included title binding, a search
 * text field with its icon, and a list view. The inflate and bind factories mirror each other. The
 * short forms supply DataBindingUtil's default component, and the forms that take a component pass
 * the activity_city layout id to ViewDataBinding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final GridView aroundGridView;

  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView listView;

  /**
   * The parameters follow the field order, not the layout's index order, and the subclass must
   * pass the views in this order.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView aroundGridView, LayoutTitleBinding clTitle, EditText etSearch, ImageView ivSearch, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aroundGridView = aroundGridView;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.listView = listView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_city.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
