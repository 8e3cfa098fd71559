/*
 * Declares a binding for a layout that exposes one ImageView, with static factories that either
 * inflate the layout or wrap an existing view. Every overload ends in the parent's inflateInternal
 * or bind with the picture layout id. The overloads without a component argument fill it in from
 * DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentDisplayPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected FragmentDisplayPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so the default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplayPictureBinding>inflateInternal(inflater, R.layout.fragment_display_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above with a null parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentDisplayPictureBinding>inflateInternal(inflater, R.layout.fragment_display_picture, null, false, component);
  }

  public static FragmentDisplayPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplayPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the parent's bind returns a binding of another type.
    return (FragmentDisplayPictureBinding)bind(component, view, R.layout.fragment_display_picture);
  }
}
