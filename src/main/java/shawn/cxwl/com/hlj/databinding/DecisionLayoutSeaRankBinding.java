package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

/**
 * This class holds all {@link android.view.View}s that had an {@code id} assigned in the given
 * layout file.
 *
 * Tip: If a given {@link android.view.View} is not assigned an {@code id} in the XML layout file, it
 * is missing from this generated class.
 */
public abstract class DecisionLayoutSeaRankBinding extends ViewDataBinding {
    /**
     * Fields are final, come from the view ids in decision_layout_sea_rank, and are set once in
     * the constructor.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final ImageView ivRankNext;
    @NonNull
    public final ImageView ivRankPre;
    @NonNull
    public final LinearLayout llContainerTime;
    /**
     * A RecyclerView, unlike the ScrollviewListview used in the other decision layouts.
     */
    @NonNull
    public final RecyclerView lvRank;
    @NonNull
    public final ConstraintLayout lvTitle;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvRain;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankTime;
    @NonNull
    public final TextView tvRankTitle;
    @NonNull
    public final TextView tvStationName;

    /**
     * The argument order is alphabetical by field, not by slot; the Impl casts must follow this
     * order.
     */
    protected DecisionLayoutSeaRankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bar, ImageView ivRankNext, ImageView ivRankPre,
        LinearLayout llContainerTime, RecyclerView lvRank, ConstraintLayout lvTitle,
        TextView tvNoData, TextView tvRain, TextView tvRank, TextView tvRankTime, TextView tvRankTitle,
        TextView tvStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivRankNext = ivRankNext;
        this.ivRankPre = ivRankPre;
        this.llContainerTime = llContainerTime;
        this.lvRank = lvRank;
        this.lvTitle = lvTitle;
        this.tvNoData = tvNoData;
        this.tvRain = tvRain;
        this.tvRank = tvRank;
        this.tvRankTime = tvRankTime;
        this.tvRankTitle = tvRankTitle;
        this.tvStationName = tvStationName;
    }

    @NonNull
    public static DecisionLayoutSeaRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.decision_layout_sea_rank; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DecisionLayoutSeaRankBinding>inflateInternal(inflater, R.layout.decision_layout_sea_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DecisionLayoutSeaRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so no container layout parameters are applied.
        return ViewDataBinding.<DecisionLayoutSeaRankBinding>inflateInternal(inflater, R.layout.decision_layout_sea_rank, null, false, bindingComponent);
    }

    public static DecisionLayoutSeaRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component instead of the default one.
     */
    @Deprecated
    public static DecisionLayoutSeaRankBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of decision_layout_sea_rank, or the cast fails.
        return (DecisionLayoutSeaRankBinding)bind(bindingComponent, view, R.layout.decision_layout_sea_rank);
    }
}
