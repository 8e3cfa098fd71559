/*
 * Typed handle for the decision_layout_temp_season_item layout. It exposes three text views as
 * public final fields: tvHighTemp, tvLowTemp and tvRain. A concrete subclass supplies these views.
 * Callers get an instance through inflate or bind, which resolve to this layout resource and use
 * the default DataBindingComponent unless one is passed.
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

public abstract class DecisionLayoutTempSeasonItemBinding extends ViewDataBinding {

    public final android.widget.TextView tvHighTemp;
    public final android.widget.TextView tvLowTemp;
    public final android.widget.TextView tvRain;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The three views must
     * come in this parameter order.
     */
    protected DecisionLayoutTempSeasonItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvHighTemp
        , android.widget.TextView tvLowTemp
        , android.widget.TextView tvRain
    ) {
        // Sets up the base binding on root before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.tvHighTemp = tvHighTemp;
        this.tvLowTemp = tvLowTemp;
        this.tvRain = tvRain;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static DecisionLayoutTempSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal builds the binding registered for
     * decision_layout_temp_season_item.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonItemBinding)inflateInternal(inflater, R.layout.decision_layout_temp_season_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    public static DecisionLayoutTempSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonItemBinding)inflateInternal(inflater, R.layout.decision_layout_temp_season_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; it must be the root of this layout.
     */
    @NonNull
    public static DecisionLayoutTempSeasonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for view with the given component, checked against this
     * layout's resource id.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeasonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeasonItemBinding)bind(bindingComponent, view, R.layout.decision_layout_temp_season_item);
    }
}
