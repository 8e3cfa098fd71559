/*
 * Typed handle for the decision_layout_temp_season2 layout. It exposes ten of its views as public
 * final fields: bar2, llSeason, tvSeason and tvSeasonDataTime, plus three ImageView and TextView
 * pairs for the high-temp, low-temp and rain intros. A concrete subclass supplies the view
 * references from a mapped slot array. Callers get an instance through inflate or bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and every path ends in
 * inflateInternal or bind with the same layout resource.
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

public abstract class DecisionLayoutTempSeason2Binding extends ViewDataBinding {

    public final View bar2;
    public final android.widget.ImageView ivHighTempIntro;
    public final android.widget.ImageView ivLowTempIntro;
    public final android.widget.ImageView ivRainIntro;
    public final android.widget.LinearLayout llSeason;
    public final android.widget.TextView tvHighTempIntro;
    public final android.widget.TextView tvLowTempIntro;
    public final android.widget.TextView tvRainIntro;
    public final android.widget.TextView tvSeason;
    public final android.widget.TextView tvSeasonDataTime;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. Each view is stored
     * once and never reassigned.
     */
    protected DecisionLayoutTempSeason2Binding(Object bindingComponent, View root, int localFieldCount
        , View bar2
        , android.widget.ImageView ivHighTempIntro
        , android.widget.ImageView ivLowTempIntro
        , android.widget.ImageView ivRainIntro
        , android.widget.LinearLayout llSeason
        , android.widget.TextView tvHighTempIntro
        , android.widget.TextView tvLowTempIntro
        , android.widget.TextView tvRainIntro
        , android.widget.TextView tvSeason
        , android.widget.TextView tvSeasonDataTime
    ) {
        // The base class is set up with the root and the field count first; the assignments below
        // only keep references.
        super(bindingComponent, root, localFieldCount);
        this.bar2 = bar2;
        this.ivHighTempIntro = ivHighTempIntro;
        this.ivLowTempIntro = ivLowTempIntro;
        this.ivRainIntro = ivRainIntro;
        this.llSeason = llSeason;
        this.tvHighTempIntro = tvHighTempIntro;
        this.tvLowTempIntro = tvLowTempIntro;
        this.tvRainIntro = tvRainIntro;
        this.tvSeason = tvSeason;
        this.tvSeasonDataTime = tvSeasonDataTime;
    }

    /**
     * Inflates with the default component. When attachToRoot is true, the new layout is added to
     * root.
     */
    @NonNull
    public static DecisionLayoutTempSeason2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads with a parent delegate here. The cast holds because
     * inflateInternal builds the binding registered for this layout resource.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason2Binding)inflateInternal(inflater, R.layout.decision_layout_temp_season2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so layout params from the layout's root
     * element are not applied to a parent.
     */
    @NonNull
    public static DecisionLayoutTempSeason2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason2Binding)inflateInternal(inflater, R.layout.decision_layout_temp_season2, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must be the
     * root of this layout.
     */
    @NonNull
    public static DecisionLayoutTempSeason2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason2Binding)bind(bindingComponent, view, R.layout.decision_layout_temp_season2);
    }
}
