/*
 * Typed handle for the decision_layout_temp_season3 layout. It exposes four views, averTemp, bar3,
 * llContainerAver and temp, as public final fields. A concrete subclass fills these from a mapped
 * slot array. The static inflate and bind overloads resolve to that layout resource, using the
 * default DataBindingComponent unless one is passed.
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

public abstract class DecisionLayoutTempSeason3Binding extends ViewDataBinding {

    public final android.widget.TextView averTemp;
    public final View bar3;
    public final android.widget.LinearLayout llContainerAver;
    public final android.widget.TextView temp;

    /**
     * The subclass passes its observed-field count and the four views in this exact parameter
     * order.
     */
    protected DecisionLayoutTempSeason3Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView averTemp
        , View bar3
        , android.widget.LinearLayout llContainerAver
        , android.widget.TextView temp
    ) {
        // Sets up the base binding on root before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.averTemp = averTemp;
        this.bar3 = bar3;
        this.llContainerAver = llContainerAver;
        this.temp = temp;
    }

    /**
     * Uses the default component; when attachToRoot is true, the result is added to root.
     */
    @NonNull
    public static DecisionLayoutTempSeason3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal builds the binding registered for
     * decision_layout_temp_season3.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason3Binding)inflateInternal(inflater, R.layout.decision_layout_temp_season3, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching it.
     */
    @NonNull
    public static DecisionLayoutTempSeason3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason3Binding)inflateInternal(inflater, R.layout.decision_layout_temp_season3, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; it must be the root of this layout.
     */
    @NonNull
    public static DecisionLayoutTempSeason3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutTempSeason3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DecisionLayoutTempSeason3Binding)bind(bindingComponent, view, R.layout.decision_layout_temp_season3);
    }
}
