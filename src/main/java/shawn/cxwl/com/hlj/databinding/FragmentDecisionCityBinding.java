/*
 * Binds the fragment_decision_city layout, exposing six numbered LinearLayout and TextView pairs,
 * a legend container with its image, and two nested bindings for included layouts. The static
 * inflate methods fix the layout id to R.layout.fragment_decision_city and pass through to
 * ViewDataBinding's inflateInternal. The shorter overloads fill in DataBindingUtil's default
 * component, and bind does the same for a view already inflated. Field values come only from the
 * subclass through the protected constructor.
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

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final DecisionLayoutSeaMindBinding layoutMind;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Parameter order is ivLegend, the two includes, ll1 to ll6, llLegend, then tv1 to tv6. The
   * subclass must pass its slots in exactly this order.
   */
  protected FragmentDecisionCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLegend, LayoutMapviewBinding layoutMapview, DecisionLayoutSeaMindBinding layoutMind,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      LinearLayout ll6, LinearLayout llLegend, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLegend = ivLegend;
    this.layoutMapview = layoutMapview;
    this.layoutMind = layoutMind;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llLegend = llLegend;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static FragmentDecisionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDecisionCityBinding>inflateInternal(inflater, R.layout.fragment_decision_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is detached and the caller must add it.
    return ViewDataBinding.<FragmentDecisionCityBinding>inflateInternal(inflater, R.layout.fragment_decision_city, null, false, component);
  }

  public static FragmentDecisionCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from this layout and narrows it to this
    // type.
    return (FragmentDecisionCityBinding)bind(component, view, R.layout.fragment_decision_city);
  }
}
