/*
 * Exposes the five views of decision_layout_temp_hyyx as final fields: a HorizontalScrollView, two
 * LinearLayouts, a TextView and a MainViewPager. Static factories either inflate that layout or
 * bind to a view already holding it. Each inflate and bind path reaches
 * ViewDataBinding.inflateInternal or bind with the fixed resource ID
 * R.layout.decision_layout_temp_hyyx. The overloads without a component supply the default one.
 * The class is abstract with a protected constructor, so instances come only from a subclass
 * chosen by the data binding library.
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

public abstract class DecisionLayoutTempHyyxBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsImgHyyx;

  @NonNull
  public final LinearLayout llImgHyyx;

  @NonNull
  public final TextView tvImgHyyx;

  @NonNull
  public final LinearLayout vgImgHyyx;

  @NonNull
  public final MainViewPager vpImgHyyx;

  /**
   * The views are taken in the alphabetical order hs, ll, tv, vg, vp. llImgHyyx and vgImgHyyx are
   * both LinearLayout, so an argument swap between them would compile unnoticed.
   */
  protected DecisionLayoutTempHyyxBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsImgHyyx, LinearLayout llImgHyyx, TextView tvImgHyyx, LinearLayout vgImgHyyx, MainViewPager vpImgHyyx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsImgHyyx = hsImgHyyx;
    this.llImgHyyx = llImgHyyx;
    this.tvImgHyyx = tvImgHyyx;
    this.vgImgHyyx = vgImgHyyx;
    this.vpImgHyyx = vpImgHyyx;
  }

  @NonNull
  public static DecisionLayoutTempHyyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree is added to root; otherwise
    // root only sets layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempHyyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource ID is fixed, so this overload cannot inflate any other layout.
    return ViewDataBinding.<DecisionLayoutTempHyyxBinding>inflateInternal(inflater, R.layout.decision_layout_temp_hyyx, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempHyyxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempHyyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, with no parent layout params, and the caller must add it to a
    // container.
    return ViewDataBinding.<DecisionLayoutTempHyyxBinding>inflateInternal(inflater, R.layout.decision_layout_temp_hyyx, null, false, component);
  }

  public static DecisionLayoutTempHyyxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempHyyxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of decision_layout_temp_hyyx.
    return (DecisionLayoutTempHyyxBinding)bind(component, view, R.layout.decision_layout_temp_hyyx);
  }
}
