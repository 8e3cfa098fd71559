/*
 * Exposes the five views of decision_layout_temp_img_fore as final fields: a HorizontalScrollView,
 * two LinearLayouts, a TextView and a MainViewPager. Static factories either inflate that layout
 * or attach to an existing root of it. Calls without a component fill in the default component and
 * forward to the deprecated overloads, which use ViewDataBinding.inflateInternal or bind with
 * R.layout.decision_layout_temp_img_fore. Because the class is abstract with a protected
 * constructor, every instance is a subclass picked by the data binding library, and the fields
 * never change after construction.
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

public abstract class DecisionLayoutTempImgForeBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsImgFore;

  @NonNull
  public final LinearLayout llImgFore;

  @NonNull
  public final TextView tvImgFore;

  @NonNull
  public final LinearLayout vgImgFore;

  @NonNull
  public final MainViewPager vpImgFore;

  /**
   * The parameters follow the alphabetical field order hs, ll, tv, vg, vp. Both llImgFore and
   * vgImgFore are LinearLayout, so a subclass could swap them without a compile error and expose
   * the wrong views.
   */
  protected DecisionLayoutTempImgForeBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsImgFore, LinearLayout llImgFore, TextView tvImgFore, LinearLayout vgImgFore, MainViewPager vpImgFore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsImgFore = hsImgFore;
    this.llImgFore = llImgFore;
    this.tvImgFore = tvImgFore;
    this.vgImgFore = vgImgFore;
    this.vpImgFore = vpImgFore;
  }

  @NonNull
  public static DecisionLayoutTempImgForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree joins root; when
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImgForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed resource ID keeps this overload tied to decision_layout_temp_img_fore.
    return ViewDataBinding.<DecisionLayoutTempImgForeBinding>inflateInternal(inflater, R.layout.decision_layout_temp_img_fore, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempImgForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempImgForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag return a detached tree with no parent layout params, which the
    // caller must add.
    return ViewDataBinding.<DecisionLayoutTempImgForeBinding>inflateInternal(inflater, R.layout.decision_layout_temp_img_fore, null, false, component);
  }

  public static DecisionLayoutTempImgForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempImgForeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DecisionLayoutTempImgForeBinding)bind(component, view, R.layout.decision_layout_temp_img_fore);
  }
}
