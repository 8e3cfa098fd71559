/*
 * Binding class for the activity_display_picture layout. It holds only a ZoomableImageView and the
 * included title binding, both final and set by the constructor. The inflate overloads hand
 * R.layout.activity_display_picture to ViewDataBinding.inflateInternal, either attached to a
 * parent or detached. bind instead wraps a view tree that is already inflated. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tj.view.ZoomableImageView;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityDisplayPictureBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * _localFieldCount reserves observed slots in the parent; the subclass passes 1, for reTitle.
   */
  protected ActivityDisplayPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ZoomableImageView imageView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates; here it must resolve to
    // this type.
    return ViewDataBinding.<ActivityDisplayPictureBinding>inflateInternal(inflater, R.layout.activity_display_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and returns it detached, for the caller to attach.
    return ViewDataBinding.<ActivityDisplayPictureBinding>inflateInternal(inflater, R.layout.activity_display_picture, null, false, component);
  }

  public static ActivityDisplayPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_display_picture tree.
    return (ActivityDisplayPictureBinding)bind(component, view, R.layout.activity_display_picture);
  }
}
