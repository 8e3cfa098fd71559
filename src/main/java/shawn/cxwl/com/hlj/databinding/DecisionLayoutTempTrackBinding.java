/*
 * Holds typed references to the two LinearLayouts and the column TextView of
 * decision_layout_temp_track, plus static factories for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, either under a parent or with none. bind
 * instead wraps a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerTrack;

  @NonNull
  public final LinearLayout llTrackContent;

  @NonNull
  public final TextView tvTrackColumn;

  /**
   * Parameters come in name order (llContainerTrack, llTrackContent, tvTrackColumn), and a
   * subclass must follow it. The two LinearLayouts share a type, so swapping them would still
   * compile.
   */
  protected DecisionLayoutTempTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainerTrack, LinearLayout llTrackContent, TextView tvTrackColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerTrack = llContainerTrack;
    this.llTrackContent = llTrackContent;
    this.tvTrackColumn = tvTrackColumn;
  }

  @NonNull
  public static DecisionLayoutTempTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller adds the
    // view.
    return ViewDataBinding.<DecisionLayoutTempTrackBinding>inflateInternal(inflater, R.layout.decision_layout_temp_track, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<DecisionLayoutTempTrackBinding>inflateInternal(inflater, R.layout.decision_layout_temp_track, null, false, component);
  }

  public static DecisionLayoutTempTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from decision_layout_temp_track.
    return (DecisionLayoutTempTrackBinding)bind(component, view, R.layout.decision_layout_temp_track);
  }
}
