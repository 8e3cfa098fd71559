/*
 * Exposes the five views of decision_layout_temp_img_fact as final fields: hsImg, llImg, tvImg,
 * vgImg and vpImg. Static factories inflate that layout or bind an existing root of it. The
 * overloads without a component pass the default component to their deprecated counterparts, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.decision_layout_temp_img_fact. The
 * constructor only assigns the fields, so the views are fixed for the binding's lifetime and
 * callers read them without searching the tree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempImgFactBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final LinearLayout vgImg;

  @NonNull
  public final MainViewPager vpImg;

  /**
   * The order is alphabetical: hsImg, llImg, tvImg, vgImg, vpImg. llImg and vgImg are both
   * LinearLayout, so a subclass that swapped them would still compile while exposing the wrong
   * views.
   */
  protected DecisionLayoutTempImgFactBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsImg, LinearLayout llImg, TextView tvImg, LinearLayout vgImg, MainViewPager vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsImg = hsImg;
    this.llImg = llImg;
    this.tvImg = tvImg;
    this.vgImg = vgImg;
    this.vpImg = vpImg;
  }

  @NonNull
  public static DecisionLayoutTempImgFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the tree is added to root; when false,
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImgFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed, so the result is always this layout's binding.
    return ViewDataBinding.<DecisionLayoutTempImgFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_img_fact, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempImgFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImgFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned detached, without parent layout params, for the caller to attach.
    return ViewDataBinding.<DecisionLayoutTempImgFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_img_fact, null, false, component);
  }

  public static DecisionLayoutTempImgFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempImgFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of decision_layout_temp_img_fact.
    return (DecisionLayoutTempImgFactBinding)bind(component, view, R.layout.decision_layout_temp_img_fact);
  }
}
