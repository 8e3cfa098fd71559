/*
 * Typed handle for the fragment_decision_port layout. It holds two included layout bindings and
 * four TextViews as public final fields, all set once by the protected constructor. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this layout
 * id, and the result is cast back to this type. Callers use the fields instead of looking views up
 * by id.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentDecisionPortBinding extends ViewDataBinding {
  /**
   * Binding object for the included layout_mapview; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LayoutMonitorOceanBinding layoutOcean;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvIland;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvSea;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes 2, one for each included binding.
   */
  protected FragmentDecisionPortBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMapviewBinding layoutMapview, LayoutMonitorOceanBinding layoutOcean, TextView tvFish, TextView tvIland, TextView tvPort, TextView tvSea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMapview = layoutMapview;
    this.layoutOcean = layoutOcean;
    this.tvFish = tvFish;
    this.tvIland = tvIland;
    this.tvPort = tvPort;
    this.tvSea = tvSea;
  }

  @NonNull
  public static FragmentDecisionPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the overload every inflate path reaches. It is the only place, besides bind, that
    // names the layout id.
    return ViewDataBinding.<FragmentDecisionPortBinding>inflateInternal(inflater, R.layout.fragment_decision_port, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and the false flag return a detached view, which the caller must add to a
    // container.
    return ViewDataBinding.<FragmentDecisionPortBinding>inflateInternal(inflater, R.layout.fragment_decision_port, null, false, component);
  }

  public static FragmentDecisionPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionPortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_decision_port layout. The base bind resolves it by
    // that layout id, and the result is cast to this type.
    return (FragmentDecisionPortBinding)bind(component, view, R.layout.fragment_decision_port);
  }
}
