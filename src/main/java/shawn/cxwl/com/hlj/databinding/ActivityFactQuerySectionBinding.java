/*
 * Holds typed references to the views of the activity_fact_query_section layout, so callers reach
 * them as fields instead of looking each one up by id. The static inflate overloads create the
 * layout, and the bind overloads attach to a view tree that already exists. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin,
 * and that twin hands R.layout.activity_fact_query_section to the ViewDataBinding helpers.
 * ActivityFactQuerySectionBindingImpl fills every field once, through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactQuerySectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clPro;

  /**
   * A nested binding for an included title layout rather than a single view; the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  /**
   * A nested binding for the date layout; in the subclass it sits inside parentDate, not directly
   * under the root.
   */
  @NonNull
  public final LayoutDateBinding layoutDate;

  @NonNull
  public final DecisionLayoutTempFactPropBinding layoutPropNation;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvNation;

  @NonNull
  public final RecyclerView lvPro;

  /**
   * Typed as AdapterFactQuerySectionBinding, so this field is a whole binding for an included
   * layout, not one view.
   */
  @NonNull
  public final AdapterFactQuerySectionBinding nationTitle;

  /**
   * The container that holds the included date layout; it has no entry in the subclass's id table
   * and reaches the subclass as bindings[1].
   */
  @NonNull
  public final ConstraintLayout parentDate;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments are positional, and several share a type, so the subclass must pass them in exactly
   * this order; the subclass passes 4 for _localFieldCount, one for each nested binding.
   */
  protected ActivityFactQuerySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCity, ConstraintLayout clPro, LayoutTitleBinding clTitle,
      LayoutDateBinding layoutDate, DecisionLayoutTempFactPropBinding layoutPropNation,
      RecyclerView lvCity, RecyclerView lvNation, RecyclerView lvPro,
      AdapterFactQuerySectionBinding nationTitle, ConstraintLayout parentDate, TextView to,
      TextView tvCheck, TextView tvCity, TextView tvEndTime, TextView tvPro, TextView tvPrompt,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCity = clCity;
    this.clPro = clPro;
    this.clTitle = clTitle;
    this.layoutDate = layoutDate;
    this.layoutPropNation = layoutPropNation;
    this.lvCity = lvCity;
    this.lvNation = lvNation;
    this.lvPro = lvPro;
    this.nationTitle = nationTitle;
    this.parentDate = parentDate;
    this.to = to;
    this.tvCheck = tvCheck;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvPro = tvPro;
    this.tvPrompt = tvPrompt;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the app-wide default
   * component.
   */
  @NonNull
  public static ActivityFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ActivityFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityFactQuerySectionBinding>inflateInternal(inflater, R.layout.activity_fact_query_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below that passes null and
    // false.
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
  public static ActivityFactQuerySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQuerySectionBinding>inflateInternal(inflater, R.layout.activity_fact_query_section, null, false, component);
  }

  /**
   * For a view already inflated from activity_fact_query_section; nothing is inflated here.
   */
  public static ActivityFactQuerySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.For default
   * DataBindingComponent use {@link #bind(View)}
   *
   * @deprecated use {@link #bind(View)} for default component
   */
  @Deprecated
  public static ActivityFactQuerySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the layout whose id is passed here.
    return (ActivityFactQuerySectionBinding)bind(component, view, R.layout.activity_fact_query_section);
  }
}
