/*
 * Gives typed access to two views of the activity_marathon layout: a LinearLayout named llBack and
 * a MainViewPager. inflate creates the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Both fields are final and set
 * once by the protected constructor, leaving rebinding to a concrete subclass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityMarathonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * Views arrive alphabetically by field name, so llBack precedes viewPager whatever their order
   * in the layout.
   */
  protected ActivityMarathonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBack, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMarathonBinding>inflateInternal(inflater, R.layout.activity_marathon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityMarathonBinding>inflateInternal(inflater, R.layout.activity_marathon, null, false, component);
  }

  public static ActivityMarathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_marathon, so view must be the root of that layout's
    // inflation for the cast to hold.
    return (ActivityMarathonBinding)bind(component, view, R.layout.activity_marathon);
  }
}
