package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for activity_feedback: an EditText and the included title layout.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass uses.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_feedback and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #inflate(LayoutInflater)}
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so layout params from the XML root are not resolved.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #bind(View)}
   *
   * @deprecated use {@link #bind(View)} for default component
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id matches this class.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
