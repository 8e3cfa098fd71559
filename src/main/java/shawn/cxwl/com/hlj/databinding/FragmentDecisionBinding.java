/*
 * Binds the fragment_decision layout and gives callers typed references to its eleven views. These
 * include two ConstraintLayouts, a tab LinearLayout, a HorizontalScrollView and a MainViewPager.
 * The static inflate and bind methods fix the layout id to R.layout.fragment_decision and delegate
 * to the ViewDataBinding helpers. The overloads without a component use DataBindingUtil's default
 * component. No data variables are declared, so the binding only locates views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clMind;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView ivMindArrow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvMindContent;

  @NonNull
  public final TextView tvMindTime;

  @NonNull
  public final TextView tvMindTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * All eleven view parameters become final fields. The subclass chooses which mapped slot feeds
   * each one, so the parameter order is a contract with its casts.
   */
  protected FragmentDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ConstraintLayout clBanner, ConstraintLayout clMind,
      HorizontalScrollView hScrollView, ImageView ivMindArrow, LinearLayout llTab,
      TextView tvMindContent, TextView tvMindTime, TextView tvMindTitle, TextView tvTitle,
      MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clBanner = clBanner;
    this.clMind = clMind;
    this.hScrollView = hScrollView;
    this.ivMindArrow = ivMindArrow;
    this.llTab = llTab;
    this.tvMindContent = tvMindContent;
    this.tvMindTime = tvMindTime;
    this.tvMindTitle = tvMindTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only serves as
    // the parent during inflation and the view stays detached.
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and the caller must add it.
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, null, false, component);
  }

  public static FragmentDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the shared binding lookup for an already inflated view, keyed by this layout id.
    return (FragmentDecisionBinding)bind(component, view, R.layout.fragment_decision);
  }
}
