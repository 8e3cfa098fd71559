/*
 * Gives final access to the date-and-time picker layout R.layout.layout_date. It has six WheelView
 * fields, year through second, and two TextViews, tvNegtive and tvPositive. Callers get an
 * instance by inflating the layout or by binding an existing view through the static methods.
 * ViewDataBinding builds the concrete subclass, which hands the views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.wheelview.WheelView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class LayoutDateBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final WheelView year;

  /**
   * The parameters run in field-name order: day, hour, minute, month, second, tvNegtive,
   * tvPositive, year. A subclass must match this order, not the order the views appear on screen.
   */
  protected LayoutDateBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView day, WheelView hour, WheelView minute, WheelView month, WheelView second, TextView tvNegtive, TextView tvPositive, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.second = second;
    this.tvNegtive = tvNegtive;
    this.tvPositive = tvPositive;
    this.year = year;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so either overload yields the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library to build the binding class for layout_date.
    return ViewDataBinding.<LayoutDateBinding>inflateInternal(inflater, R.layout.layout_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, leaving the root unattached.
    return ViewDataBinding.<LayoutDateBinding>inflateInternal(inflater, R.layout.layout_date, null, false, component);
  }

  public static LayoutDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_date, the layout ID passed here.
    return (LayoutDateBinding)bind(component, view, R.layout.layout_date);
  }
}
