package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * This class holds all {@link android.view.View}s that had an {@code id} assigned in the given
 * layout file.
 *
 * Tip: If a given {@link android.view.View} is not assigned an {@code id} in the XML layout file, it
 * is missing from this generated class.
 */
public abstract class DecisionLayoutSeaMindBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor from the view ids in
     * decision_layout_sea_mind.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final ImageView ivMindArrow;
    @NonNull
    public final TextView tvMindContent;
    @NonNull
    public final TextView tvMindTime;
    @NonNull
    public final TextView tvMindTitle;

    /**
     * The argument order must match the cast list in the Impl constructor.
     */
    protected DecisionLayoutSeaMindBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bar, ImageView ivMindArrow, TextView tvMindContent,
        TextView tvMindTime, TextView tvMindTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivMindArrow = ivMindArrow;
        this.tvMindContent = tvMindContent;
        this.tvMindTime = tvMindTime;
        this.tvMindTitle = tvMindTitle;
    }

    @NonNull
    public static DecisionLayoutSeaMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.decision_layout_sea_mind; root is used for layout parameters and is
        // the parent only when attachToRoot is true.
        return ViewDataBinding.<DecisionLayoutSeaMindBinding>inflateInternal(inflater, R.layout.decision_layout_sea_mind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DecisionLayoutSeaMindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DecisionLayoutSeaMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so no layout parameters come from a container.
        return ViewDataBinding.<DecisionLayoutSeaMindBinding>inflateInternal(inflater, R.layout.decision_layout_sea_mind, null, false, bindingComponent);
    }

    public static DecisionLayoutSeaMindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component instead of the default one.
     */
    @Deprecated
    public static DecisionLayoutSeaMindBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of this layout, or the view lookup and the cast fail.
        return (DecisionLayoutSeaMindBinding)bind(bindingComponent, view, R.layout.decision_layout_sea_mind);
    }
}
