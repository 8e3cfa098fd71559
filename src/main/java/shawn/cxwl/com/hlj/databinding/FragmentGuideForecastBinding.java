/*
 * Exposes the guide-forecast layout's single WebView as a typed field, along with static factories
 * that inflate the layout or attach to an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_guide_forecast, and the library
 * creates the concrete binding for that layout id.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideForecastBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this; the WebView comes from their mapping of the inflated tree.
   */
  protected FragmentGuideForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app sets one.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to container; container also supplies
        // layout params.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast, container, attachToRoot, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below, so no parent is involved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root gets no layout params from a container.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast, null, false, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_guide_forecast hierarchy; the cast relies on the
        // library returning that layout's binding.
        return (shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding)bind(bindingComponent, view, shawn.cxwl.com.hlj.R.layout.fragment_guide_forecast);
    }
}
