/*
 * Declares typed handles for the views of the monitor content layout, plus static entry points
 * that bind an existing view or inflate the layout. A concrete subclass fills every final field
 * once through the protected constructor. Callers go through bind or inflate, which resolve the
 * layout by its resource id and return whatever binding ViewDataBinding produces, cast to this
 * type. Six of the fields are bindings of included sub-layouts rather than views, so nested views
 * are reached through those child bindings.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Abstract so that a subclass locates the views; once constructed, each field is fixed for the
 * life of the binding.
 */
public abstract class FragmentMonitorContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ConstraintLayout clEndButtons;
    @NonNull
    public final HorizontalScrollView hScrollView;
    @NonNull
    public final ImageView ivCloud;
    @NonNull
    public final ImageView ivEndButtons;
    @NonNull
    public final ImageView ivFlc;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivOcean;
    @NonNull
    public final ImageView ivRadar;
    @NonNull
    public final ImageView ivWater;
    /**
     * A child binding rather than a view: views inside the included fact layout are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutMonitorFactBinding layoutFact;
    @NonNull
    public final LayoutMonitorFlcBinding layoutFlc;
    @NonNull
    public final LayoutMapviewBinding layoutMapview;
    @NonNull
    public final LayoutMonitorOceanBinding layoutOcean;
    @NonNull
    public final LayoutMonitorRadarBinding layoutRadar;
    @NonNull
    public final LayoutMonitorWaterBinding layoutWater;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ConstraintLayout llEndButtons;
    @NonNull
    public final ConstraintLayout monitorContent;
    @NonNull
    public final TextView tvFileTime;

    /**
     * _localFieldCount passes straight to the parent; the concrete subclass gives 6, one per
     * included binding. Several parameters share a type, so the subclass must pass its arguments
     * in exactly this order, because a swap still compiles.
     */
    protected FragmentMonitorContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBanner, ConstraintLayout clEndButtons, HorizontalScrollView hScrollView
            , ImageView ivCloud, ImageView ivEndButtons, ImageView ivFlc, ImageView ivMenu, ImageView ivOcean, ImageView ivRadar, ImageView ivWater
            , LayoutMonitorFactBinding layoutFact, LayoutMonitorFlcBinding layoutFlc, LayoutMapviewBinding layoutMapview, LayoutMonitorOceanBinding layoutOcean, LayoutMonitorRadarBinding layoutRadar, LayoutMonitorWaterBinding layoutWater
            , LinearLayout llContainer, ConstraintLayout llEndButtons, ConstraintLayout monitorContent, TextView tvFileTime
    ) {
        // The parent must be initialized before any field assignment, as Java requires super to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanner = clBanner;
        this.clEndButtons = clEndButtons;
        this.hScrollView = hScrollView;
        this.ivCloud = ivCloud;
        this.ivEndButtons = ivEndButtons;
        this.ivFlc = ivFlc;
        this.ivMenu = ivMenu;
        this.ivOcean = ivOcean;
        this.ivRadar = ivRadar;
        this.ivWater = ivWater;
        this.layoutFact = layoutFact;
        this.layoutFlc = layoutFlc;
        this.layoutMapview = layoutMapview;
        this.layoutOcean = layoutOcean;
        this.layoutRadar = layoutRadar;
        this.layoutWater = layoutWater;
        this.llContainer = llContainer;
        this.llEndButtons = llEndButtons;
        this.monitorContent = monitorContent;
        this.tvFileTime = tvFileTime;
    }

    @Nullable
    public static FragmentMonitorContentBinding bind(@NonNull View root) {
        // Uses the default component from DataBindingUtil, so the result matches calling the
        // two-argument form with that component.
        return FragmentMonitorContentBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorContentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view came from; the result is cast
        // to this type and may be null.
        return (FragmentMonitorContentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_monitor_content);
    }

    @Nullable
    public static FragmentMonitorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentMonitorContentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout against root and adds it to root only when
        // attachToRoot is true.
        return (FragmentMonitorContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_content, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentMonitorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentMonitorContentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached, and the root element
        // gets no parent-derived layout params.
        return (FragmentMonitorContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_content, null, false, bindingComponent);
    }
}
