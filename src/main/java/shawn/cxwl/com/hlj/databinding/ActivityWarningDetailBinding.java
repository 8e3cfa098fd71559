/*
 * Gives typed handles to the warning detail layout's views: the binding of the included title bar,
 * a MainViewPager and a WebView. There are two ways to get an instance. The inflate overloads
 * build R.layout.activity_warning_detail, and the bind overloads wrap a view tree that already
 * exists. Both paths end in ViewDataBinding, which creates the concrete subclass and passes the
 * found views to the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.MainViewPager;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final MainViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
   * track. Each view is stored once, so the public final fields never change after construction.
   */
  protected ActivityWarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding reTitle, MainViewPager viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTitle = reTitle;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDetailBinding>inflateInternal(inflater, R.layout.activity_warning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new hierarchy comes back detached. The
    // caller must add getRoot() to a container or window itself.
    return ViewDataBinding.<ActivityWarningDetailBinding>inflateInternal(inflater, R.layout.activity_warning_detail, null, false, component);
  }

  public static ActivityWarningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, then narrows it to
    // this type.
    return (ActivityWarningDetailBinding)bind(component, view, R.layout.activity_warning_detail);
  }
}
