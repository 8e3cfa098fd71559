/*
 * Exposes typed fields for the views of the activity_warning_list layout: an EditText with a
 * search icon, a ListView, three GridViews, numbered LinearLayout, TextView and ImageView groups,
 * two TextView dividers and an included title binding. The protected constructor sets each of them
 * once. Static inflate and bind overloads supply the default binding component when none is given
 * and delegate to ViewDataBinding, which resolves the concrete class from the layout id. A caller
 * gets an instance either by inflating a fresh tree or by wrapping a root view already built from
 * this layout.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningListBinding extends ViewDataBinding {
  @NonNull
  public final ListView cityListView;

  /**
   * divider1 and divider2 are typed as TextView, so code that touches them gets TextView methods,
   * not those of a bare View.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final GridView gridView3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * This is the included title layout's own binding; its inner views are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNoData;

  /**
   * Called by the subclass with views that are already cast. The parameter order here is
   * alphabetical by field and differs from the subclass's slot order, so each argument must line
   * up by type and name.
   */
  protected ActivityWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView cityListView, TextView divider1, TextView divider2, EditText etSearch,
      GridView gridView1, GridView gridView2, GridView gridView3, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView ivSearch, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout llSelect, LayoutTitleBinding reTitle, TextView tv1, TextView tv2, TextView tv3,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityListView = cityListView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etSearch = etSearch;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivSearch = ivSearch;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llSelect = llSelect;
    this.reTitle = reTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNoData = tvNoData;
  }

  /**
   * Inflates into a known parent: if attachToRoot is true the root is added to it, and if false
   * the parent only provides layout params.
   */
  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what leads DataBindingUtil to return the matching concrete
    // binding.
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, root, attachToRoot, component);
  }

  /**
   * This form has no parent, so the returned root is detached until a caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so this overload never adds the view
    // anywhere.
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_warning_list; a view from any other
   * layout does not map to this class.
   */
  public static ActivityWarningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this type.
    return (ActivityWarningListBinding)bind(component, view, R.layout.activity_warning_list);
  }
}
