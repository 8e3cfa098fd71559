/*
 * Declares the views of the fragment_special_service layout as final typed fields: three TextViews
 * named divider, four GridViews, and five further TextViews. It also supplies static factories for
 * that layout. The inflate overloads inflate the layout resource through ViewDataBinding, which
 * constructs the concrete binding. bind wraps a view tree that was inflated elsewhere. The
 * overloads that omit a component fill in DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class FragmentSpecialServiceBinding extends ViewDataBinding {
  /**
   * Non-null because every field is assigned from the mapped tree in the constructor.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider4;

  /**
   * The grid fields are gridView1, 2, 4 and 5. Each must match an id in the layout for mapping to
   * find it.
   */
  @NonNull
  public final GridView gridView1;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final GridView gridView4;

  @NonNull
  public final GridView gridView5;

  @NonNull
  public final TextView tvAgri;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraffic;

  /**
   * Parameters follow alphabetical field order: dividers, then grids, then the tv fields. A
   * subclass must pass its mapped views in exactly this order.
   */
  protected FragmentSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider1, TextView divider2, TextView divider4, GridView gridView1, GridView gridView2, GridView gridView4, GridView gridView5, TextView tvAgri, TextView tvComp, TextView tvFore, TextView tvTitle, TextView tvTraffic) {
    // _localFieldCount tells the runtime how many observable slots to allocate for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is stored once. The fields are final, so the handles cannot change
    // afterwards.
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView4 = gridView4;
    this.gridView5 = gridView5;
    this.tvAgri = tvAgri;
    this.tvComp = tvComp;
    this.tvFore = tvFore;
    this.tvTitle = tvTitle;
    this.tvTraffic = tvTraffic;
  }

  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete type comes from the runtime's lookup for this layout id. The method only fixes
    // the return type.
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, null, false, component);
  }

  public static FragmentSpecialServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_special_service tree. The layout id selects the
    // binding the runtime builds.
    return (FragmentSpecialServiceBinding)bind(component, view, R.layout.fragment_special_service);
  }
}
