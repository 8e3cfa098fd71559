/*
 * Exposes the ImageView and two TextViews of the adapter_warning_map layout as public final
 * fields. It offers static factories to inflate the layout or bind an existing view of it. All
 * routes end in ViewDataBinding, which selects the concrete subclass by layout id and passes it
 * the located views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class AdapterWarningMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvName and tvTime are both TextViews, so only their order keeps them from being swapped.
   */
  protected AdapterWarningMapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterWarningMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWarningMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<AdapterWarningMapBinding>inflateInternal(inflater, R.layout.adapter_warning_map, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWarningMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWarningMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached view.
    return ViewDataBinding.<AdapterWarningMapBinding>inflateInternal(inflater, R.layout.adapter_warning_map, null, false, component);
  }

  public static AdapterWarningMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWarningMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_warning_map; the layout id picks the class.
    return (AdapterWarningMapBinding)bind(component, view, R.layout.adapter_warning_map);
  }
}
