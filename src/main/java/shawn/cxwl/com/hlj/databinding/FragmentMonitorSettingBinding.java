/*
 * Declares handles for three views of the monitor setting layout, plus static bind and inflate
 * entry points. A subclass supplies the views through the protected constructor. Each static
 * method resolves the layout by its resource id and delegates to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component.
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

import shawn.cxwl.com.hlj.R;

public abstract class FragmentMonitorSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContainerSetting;

    /**
     * The subclass passes cl, ivBack and llContainerSetting in this order; _localFieldCount is 0
     * there because nothing is observed.
     */
    protected FragmentMonitorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cl, ImageView ivBack, LinearLayout llContainerSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivBack = ivBack;
        this.llContainerSetting = llContainerSetting;
    }

    @Nullable
    public static FragmentMonitorSettingBinding bind(@NonNull View root) {
        return FragmentMonitorSettingBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorSettingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The result is cast to this type and may be null.
        return (FragmentMonitorSettingBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_monitor_setting);
    }

    @Nullable
    public static FragmentMonitorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentMonitorSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return (FragmentMonitorSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_setting, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentMonitorSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMonitorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view comes back detached.
        return (FragmentMonitorSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_setting, null, false, bindingComponent);
    }
}
