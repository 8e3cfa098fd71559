/*
 * Holds the city management screen's views as public final fields and offers static factories that
 * inflate the activity_city_manage layout or bind a view already inflated from it. The overloads
 * without a component argument fetch the default binding component and pass it to the deprecated
 * overloads, which call the base class to build the binding. The constructor only stores the views
 * it receives, so each field is fixed once the object exists.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.swipemenulistview.SwipeMenuListView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityCityManageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLocation;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvPrompt;

  protected ActivityCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLocation, ConstraintLayout clBanner, LayoutTitleBinding clTitle,
      SwipeMenuListView listView, TextView tvAddCity, TextView tvPrompt) {
    // The local field count passes through unchanged; the subclass decides how many observed
    // children it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocation = cbLocation;
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.listView = listView;
    this.tvAddCity = tvAddCity;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManageBinding>inflateInternal(inflater, R.layout.activity_city_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityCityManageBinding>inflateInternal(inflater, R.layout.activity_city_manage, null, false, component);
  }

  public static ActivityCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before the result is cast to
    // this type.
    return (ActivityCityManageBinding)bind(component, view, R.layout.activity_city_manage);
  }
}
