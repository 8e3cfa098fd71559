/*
 * Gives typed access to the views of the activity_warning layout through fourteen final fields.
 * They cover an ArcMenu, two ConstraintLayout panels, six image views, two lists, a text view and
 * two included layouts held as their own bindings. A subclass constructor supplies every one of
 * them at once, after which they never change. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in the base bind lookup, each keyed
 * by activity_warning. DataBindingUtil.getDefaultComponent() is used when the caller passes no
 * component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.ArcMenu;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningBinding extends ViewDataBinding {
  @NonNull
  public final ArcMenu arcMenu;

  /**
   * clTitle holds a LayoutTitleBinding for an included layout, not a ConstraintLayout; its views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWarningStatistic;

  @NonNull
  public final ImageView ivArrowStatistic;

  @NonNull
  public final ImageView ivArrowWarning;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStatistic;

  /**
   * layoutMapview is also a binding for an included layout, so the views inside it are reached
   * through it.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listViewStatistic;

  @NonNull
  public final TextView tvWarningStatistic;

  /**
   * Arguments follow field order, and several share a type (six ImageViews, two ListViews, two
   * ConstraintLayouts), so a subclass that swaps two of them still compiles and runs, but puts the
   * wrong views in those fields.
   */
  protected ActivityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcMenu arcMenu, LayoutTitleBinding clTitle, ConstraintLayout clWarning, ConstraintLayout clWarningStatistic, ImageView ivArrowStatistic, ImageView ivArrowWarning, ImageView ivList, ImageView ivNews, ImageView ivRefresh, ImageView ivStatistic, LayoutMapviewBinding layoutMapview, ListView listView, ListView listViewStatistic, TextView tvWarningStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcMenu = arcMenu;
    this.clTitle = clTitle;
    this.clWarning = clWarning;
    this.clWarningStatistic = clWarningStatistic;
    this.ivArrowStatistic = ivArrowStatistic;
    this.ivArrowWarning = ivArrowWarning;
    this.ivList = ivList;
    this.ivNews = ivNews;
    this.ivRefresh = ivRefresh;
    this.ivStatistic = ivStatistic;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.listViewStatistic = listViewStatistic;
    this.tvWarningStatistic = tvWarningStatistic;
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, null, false, component);
  }

  public static ActivityWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of an activity_warning
    // hierarchy.
    return (ActivityWarningBinding)bind(component, view, R.layout.activity_warning);
  }
}
