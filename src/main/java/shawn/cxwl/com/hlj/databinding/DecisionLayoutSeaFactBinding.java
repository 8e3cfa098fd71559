package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

/**
 * This class holds all {@link android.view.View}s that had an {@code id} assigned in the given
 * layout file.
 *
 * Tip: If a given {@link android.view.View} is not assigned an {@code id} in the XML layout file, it
 * is missing from this generated class.
 */
public abstract class DecisionLayoutSeaFactBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor; each comes from a view id or an include in
     * the layout.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final LinearLayout clList;
    @NonNull
    public final ConstraintLayout clMap;
    @NonNull
    public final LinearLayout layoutCount;
    @NonNull
    public final LinearLayout layoutLevel;
    /**
     * A nested binding for an included layout, not a plain view; its rebinds are driven from this
     * binding.
     */
    @NonNull
    public final LayoutMapviewBinding layoutMapview;
    @NonNull
    public final LinearLayout layoutProportion;
    @NonNull
    public final ScrollviewListview listView;
    /**
     * A second included binding, treated like layoutMapview.
     */
    @NonNull
    public final AdapterDecisionTempBinding listViewTitle;
    @NonNull
    public final TextView station1;
    @NonNull
    public final TextView station2;
    @NonNull
    public final TextView tvFactTitle;

    /**
     * The argument order must match the constructor call in the Impl class, which passes the
     * bindings by slot index.
     */
    protected DecisionLayoutSeaFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bar, LinearLayout clList, ConstraintLayout clMap, LinearLayout layoutCount,
        LinearLayout layoutLevel, LayoutMapviewBinding layoutMapview,
        LinearLayout layoutProportion, ScrollviewListview listView,
        AdapterDecisionTempBinding listViewTitle, TextView station1, TextView station2,
        TextView tvFactTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.clList = clList;
        this.clMap = clMap;
        this.layoutCount = layoutCount;
        this.layoutLevel = layoutLevel;
        this.layoutMapview = layoutMapview;
        this.layoutProportion = layoutProportion;
        this.listView = listView;
        this.listViewTitle = listViewTitle;
        this.station1 = station1;
        this.station2 = station2;
        this.tvFactTitle = tvFactTitle;
    }

    @NonNull
    public static DecisionLayoutSeaFactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaFactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.decision_layout_sea_fact; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DecisionLayoutSeaFactBinding>inflateInternal(inflater, R.layout.decision_layout_sea_fact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DecisionLayoutSeaFactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaFactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the root view is inflated without layout parameters from a container.
        return ViewDataBinding.<DecisionLayoutSeaFactBinding>inflateInternal(inflater, R.layout.decision_layout_sea_fact, null, false, bindingComponent);
    }

    public static DecisionLayoutSeaFactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component instead of the default one.
     */
    @Deprecated
    public static DecisionLayoutSeaFactBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of decision_layout_sea_fact, or the cast and the view lookup
        // fail.
        return (DecisionLayoutSeaFactBinding)bind(bindingComponent, view, R.layout.decision_layout_sea_fact);
    }
}
