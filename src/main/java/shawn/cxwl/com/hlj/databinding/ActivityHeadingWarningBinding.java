/*
 * Gives typed access to the views of the activity_heading_warning layout: a ListView and the
 * binding of an included title layout. The static inflate overloads load that layout resource
 * through ViewDataBinding.inflateInternal and return the binding built for it, while bind wraps a
 * view tree that was already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Dirty tracking and rebinding are left to the concrete
 * subclass that calls the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityHeadingWarningBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * A nested binding rather than a View, so the title's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityHeadingWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root only supplies layout params and the returned tree
    // stays unattached.
    return ViewDataBinding.<ActivityHeadingWarningBinding>inflateInternal(inflater, R.layout.activity_heading_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree is left unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityHeadingWarningBinding>inflateInternal(inflater, R.layout.activity_heading_warning, null, false, component);
  }

  public static ActivityHeadingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadingWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_heading_warning, so view must be the root of a tree inflated
    // from that layout for the cast to hold.
    return (ActivityHeadingWarningBinding)bind(component, view, R.layout.activity_heading_warning);
  }
}
