/*
 * Declares handles for six views of the radar chart layout, plus static bind and inflate entry
 * points. The views include a RecyclerView and a ZoomableImageView from com.tj.view. A subclass
 * supplies the views through the protected constructor. The static methods resolve the layout by
 * its resource id and delegate to ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed in.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tj.view.ZoomableImageView;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentRadarChartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSeekbar;
    @NonNull
    public final RecyclerView gridView;
    /**
     * Typed as ZoomableImageView rather than ImageView, so callers reach its own methods without a
     * cast.
     */
    @NonNull
    public final ZoomableImageView imageView;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Parameters arrive in this fixed order and are copied into fields one for one. Both ivExpand
     * and ivPlay are ImageView, so the subclass must not swap them.
     */
    protected FragmentRadarChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSeekbar, RecyclerView gridView, ZoomableImageView imageView, ImageView ivExpand, ImageView ivPlay, LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSeekbar = clSeekbar;
        this.gridView = gridView;
        this.imageView = imageView;
        this.ivExpand = ivExpand;
        this.ivPlay = ivPlay;
        this.llContainer = llContainer;
    }

    @Nullable
    public static FragmentRadarChartBinding bind(@NonNull View root) {
        // Delegates with the default component, the same as the two-argument form given that
        // component.
        return FragmentRadarChartBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRadarChartBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects the binding for fragment_radar_chart, and the result is cast to
        // this type.
        return (FragmentRadarChartBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_radar_chart);
    }

    @Nullable
    public static FragmentRadarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentRadarChartBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRadarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return (FragmentRadarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_chart, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentRadarChartBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRadarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the view detached, without parent-derived
        // layout params.
        return (FragmentRadarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_chart, null, false, bindingComponent);
    }
}
