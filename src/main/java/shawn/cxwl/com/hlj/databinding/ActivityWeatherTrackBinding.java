/*
 * Gives typed access to the views of the activity_weather_track layout: an included title binding
 * and two LinearLayouts. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from this
 * layout. The overloads without a component argument only forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once, from views
 * the concrete subclass has already located.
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
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class ActivityWeatherTrackBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout, so the title's own views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final LinearLayout llContainerTrack;

  @NonNull
  public final LinearLayout llTrack;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1, for clTitle.
   */
  protected ActivityWeatherTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding clTitle, LinearLayout llContainerTrack, LinearLayout llTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.llContainerTrack = llContainerTrack;
    this.llTrack = llTrack;
  }

  @NonNull
  public static ActivityWeatherTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the new view is left detached and root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherTrackBinding>inflateInternal(inflater, R.layout.activity_weather_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot mean the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityWeatherTrackBinding>inflateInternal(inflater, R.layout.activity_weather_track, null, false, component);
  }

  public static ActivityWeatherTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_weather_track.
    return (ActivityWeatherTrackBinding)bind(component, view, R.layout.activity_weather_track);
  }
}
