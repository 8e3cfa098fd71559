/*
 * Gives typed access to the sixteen id-bearing views of activity_main, including three numbered
 * groups that each pair a LinearLayout, an ImageView and a TextView, plus the custom SemiMenuView,
 * WaveView and MainViewPager types. The static inflate and bind overloads go through
 * ViewDataBinding with the activity_main resource id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). Two subclasses in this package, ActivityMainBindingImpl
 * and ActivityMainBindingSw600dpImpl, fill these fields, so code that holds this type works the
 * same with either. The layout has no included bindings and no variables.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import com.tj.view.SemiMenuView;
import com.tj.view.WaveView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Callers should hold this abstract type rather than either subclass, since the concrete class
 * returned depends on the resource the inflater resolves.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivEvent1;

  @NonNull
  public final ImageView ivEvent2;

  @NonNull
  public final ImageView ivEvent3;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTmp;

  @NonNull
  public final LinearLayout llEvent1;

  @NonNull
  public final LinearLayout llEvent2;

  @NonNull
  public final LinearLayout llEvent3;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SemiMenuView semiMenuView;

  @NonNull
  public final TextView tvEvent1;

  @NonNull
  public final TextView tvEvent2;

  @NonNull
  public final TextView tvEvent3;

  @NonNull
  public final MainViewPager viewPager;

  @NonNull
  public final WaveView waveView;

  /**
   * Sixteen views arrive alphabetically by field name. There is no nested binding, so nothing
   * beyond these fields and what ViewDataBinding keeps is stored.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTab, ImageView ivEvent1, ImageView ivEvent2, ImageView ivEvent3, ImageView ivSetting, ImageView ivTmp, LinearLayout llEvent1, LinearLayout llEvent2, LinearLayout llEvent3, LinearLayout llTab, SemiMenuView semiMenuView, TextView tvEvent1, TextView tvEvent2, TextView tvEvent3, MainViewPager viewPager, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.ivEvent1 = ivEvent1;
    this.ivEvent2 = ivEvent2;
    this.ivEvent3 = ivEvent3;
    this.ivSetting = ivSetting;
    this.ivTmp = ivTmp;
    this.llEvent1 = llEvent1;
    this.llEvent2 = llEvent2;
    this.llEvent3 = llEvent3;
    this.llTab = llTab;
    this.semiMenuView = semiMenuView;
    this.tvEvent1 = tvEvent1;
    this.tvEvent2 = tvEvent2;
    this.tvEvent3 = tvEvent3;
    this.viewPager = viewPager;
    this.waveView = waveView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever subclass matches the layout resource the inflater actually
    // loaded for activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is left detached and receives no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_main inflation for the cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
