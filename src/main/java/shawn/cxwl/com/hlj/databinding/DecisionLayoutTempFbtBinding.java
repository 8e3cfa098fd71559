/*
 * Exposes the five views of decision_layout_temp_fbt as final fields: a HorizontalScrollView, two
 * LinearLayouts, a TextView and a MainViewPager. Static factories either inflate that layout or
 * attach to an existing instance of it. The overloads without a component add the default one and
 * delegate to their deprecated twins, which call ViewDataBinding.inflateInternal or bind with the
 * fixed layout resource ID. The constructor is protected and the class is abstract, so callers
 * always receive a subclass instance chosen by the data binding library.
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

public abstract class DecisionLayoutTempFbtBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsImgFbt;

  @NonNull
  public final LinearLayout llImgFbt;

  @NonNull
  public final TextView tvImgFbt;

  @NonNull
  public final LinearLayout vgImgFbt;

  @NonNull
  public final MainViewPager vpImgFbt;

  /**
   * The parameters follow the alphabetical field order hs, ll, tv, vg, vp. llImgFbt and vgImgFbt
   * share the LinearLayout type, so swapping them would still compile but would expose the wrong
   * views.
   */
  protected DecisionLayoutTempFbtBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsImgFbt, LinearLayout llImgFbt, TextView tvImgFbt, LinearLayout vgImgFbt, MainViewPager vpImgFbt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsImgFbt = hsImgFbt;
    this.llImgFbt = llImgFbt;
    this.tvImgFbt = tvImgFbt;
    this.vgImgFbt = vgImgFbt;
    this.vpImgFbt = vpImgFbt;
  }

  @NonNull
  public static DecisionLayoutTempFbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout params and
    // the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once.
    return ViewDataBinding.<DecisionLayoutTempFbtBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fbt, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempFbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag leave the result detached, with no parent layout params.
    return ViewDataBinding.<DecisionLayoutTempFbtBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fbt, null, false, component);
  }

  public static DecisionLayoutTempFbtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempFbtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of decision_layout_temp_fbt.
    return (DecisionLayoutTempFbtBinding)bind(component, view, R.layout.decision_layout_temp_fbt);
  }
}
