/*
 * Holds typed references to the image view and three text views of
 * decision_layout_temp_track_item, and offers static ways to create or attach such an object. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. bind
 * wraps a view that was already inflated from the same layout. The references are final and set
 * once in the protected constructor.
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

public abstract class DecisionLayoutTempTrackItemBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not a plain View, so callers can use TextView methods on the divider.
   */
  @NonNull
  public final TextView dividerTrack;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final TextView tvTrackName;

  @NonNull
  public final TextView tvTrackTime;

  /**
   * Order is by name: dividerTrack, ivTrack, tvTrackName, tvTrackTime. The three TextViews can be
   * swapped without a compile error, so a subclass must keep this order.
   */
  protected DecisionLayoutTempTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dividerTrack, ImageView ivTrack, TextView tvTrackName, TextView tvTrackTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTrack = dividerTrack;
    this.ivTrack = ivTrack;
    this.tvTrackName = tvTrackName;
    this.tvTrackTime = tvTrackTime;
  }

  @NonNull
  public static DecisionLayoutTempTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecisionLayoutTempTrackItemBinding>inflateInternal(inflater, R.layout.decision_layout_temp_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<DecisionLayoutTempTrackItemBinding>inflateInternal(inflater, R.layout.decision_layout_temp_track_item, null, false, component);
  }

  public static DecisionLayoutTempTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from decision_layout_temp_track_item.
    return (DecisionLayoutTempTrackItemBinding)bind(component, view, R.layout.decision_layout_temp_track_item);
  }
}
