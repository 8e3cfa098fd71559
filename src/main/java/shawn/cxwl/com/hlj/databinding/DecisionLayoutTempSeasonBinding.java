/*
 * Typed handle for the decision_layout_temp_season layout. It exposes five views as public final
 * fields: bar, ivNext, ivPre, tvHistoryWeather and vpHistory, a com.tj.view.MainViewPager. A
 * concrete subclass supplies these from a mapped slot array. The static inflate and bind overloads
 * all resolve to this layout resource, with the default DataBindingComponent unless a component is
 * given.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempSeasonBinding extends ViewDataBinding {

    public final View bar;
    public final android.widget.ImageView ivNext;
    public final android.widget.ImageView ivPre;
    public final android.widget.TextView tvHistoryWeather;
    public final com.tj.view.MainViewPager vpHistory;

    /**
     * The parameters are in alphabetical order, so a subclass must pass ivNext before ivPre,
     * whatever slots they occupy.
     */
    protected DecisionLayoutTempSeasonBinding(Object bindingComponent, View root, int localFieldCount
        , View bar
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPre
        , android.widget.TextView tvHistoryWeather
        , com.tj.view.MainViewPager vpHistory
    ) {
        // Sets up the base binding on root, then stores the view references.
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.tvHistoryWeather = tvHistoryWeather;
        this.vpHistory = vpHistory;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static DecisionLayoutTempSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal builds the binding registered for
     * decision_layout_temp_season.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonBinding)inflateInternal(inflater, R.layout.decision_layout_temp_season, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching it.
     */
    @NonNull
    public static DecisionLayoutTempSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonBinding)inflateInternal(inflater, R.layout.decision_layout_temp_season, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; it must be the root of this layout.
     */
    @NonNull
    public static DecisionLayoutTempSeasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonBinding)bind(bindingComponent, view, R.layout.decision_layout_temp_season);
    }
}
