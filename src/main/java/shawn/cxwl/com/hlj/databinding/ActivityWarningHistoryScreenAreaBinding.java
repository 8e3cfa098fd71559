/*
 * Binds the activity_warning_history_screen_area layout and exposes its ListView and the binding
 * of its included title bar. inflate creates the hierarchy, either attached to an optional parent
 * or detached. bind wraps a view already inflated from that layout. ViewDataBinding constructs the
 * concrete subclass in both cases, and that subclass supplies both references through the
 * protected constructor.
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

public abstract class ActivityWarningHistoryScreenAreaBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * The list comes before the title in this parameter order, unlike the slot order, where the
   * title is slot 1 and the list slot 2.
   */
  protected ActivityWarningHistoryScreenAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityWarningHistoryScreenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The component-taking overload it calls is
    // deprecated for outside callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryScreenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningHistoryScreenAreaBinding>inflateInternal(inflater, R.layout.activity_warning_history_screen_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningHistoryScreenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryScreenAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root. Call getRoot() and attach it, for example with setContentView.
    return ViewDataBinding.<ActivityWarningHistoryScreenAreaBinding>inflateInternal(inflater, R.layout.activity_warning_history_screen_area, null, false, component);
  }

  public static ActivityWarningHistoryScreenAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningHistoryScreenAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding for the view, creating it on first use, then casts it to this
    // type.
    return (ActivityWarningHistoryScreenAreaBinding)bind(component, view, R.layout.activity_warning_history_screen_area);
  }
}
