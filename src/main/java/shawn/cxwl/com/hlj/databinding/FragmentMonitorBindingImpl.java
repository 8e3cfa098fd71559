/*
 * Binds the monitor fragment's root layout and keeps three included sub-layout bindings in step
 * with it: content, setting and a weather forecast panel. The constructor maps the inflated tree
 * into an array indexed by binding slot and passes the views and child bindings to the parent
 * class. It then registers each child as contained and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the three children
 * after handling this binding's own state. That state is a single long of dirty bits, read and
 * written while synchronized on this.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import shawn.cxwl.com.hlj.R;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 must equal the slot count given to mapBindings. Slot 0 (the root) includes
        // the forecast layout at slot 5, slot 1 (the drawer) includes content at slot 3, and slot
        // 2 (the left panel) includes setting at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"fragment_weather_fore"}, new int[]{5}, new int[]{R.layout.fragment_weather_fore});
        sIncludes.setIncludes(1, new String[]{"fragment_monitor_content"}, new int[]{3}, new int[]{R.layout.fragment_monitor_content});
        sIncludes.setIncludes(2, new String[]{"fragment_monitor_setting"}, new int[]{4}, new int[]{R.layout.fragment_monitor_setting});
        // With no id map, every slot comes only from binding tags and from the includes declared
        // above.
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit, so the binding reads as pending even before invalidateAll
     * narrows it to 8. Bits 1, 2 and 4 record changes in content, setting and forecast, and bit 8
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMonitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 3 is the number of observed local fields, one per included binding, numbered 0 to 2
        // as in onFieldChange. Each objs index must match a slot declared in sIncludes, or the
        // cast picks up the wrong object.
        super(bindingComponent, root, 3
                , (ConstraintLayout) objs[2]
                , (FragmentMonitorContentBinding) objs[3]
                , (DrawerLayout) objs[1]
                , (FragmentWeatherForeBinding) objs[5]
                , (FragmentMonitorSettingBinding) objs[4]
        );
        // Drops the tag that mapBindings read to find this view.
        this.clLeft.setTag(null);
        // Registering the child as contained lets the parent's rebinds and lifecycle reach it.
        this.setContainedBinding(this.content);
        this.drawerlayout.setTag(null);
        this.setContainedBinding(this.fragmentSpecial);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.setting);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards any per-child bits and leaves only bit 8; the
            // children are invalidated directly below instead.
            this.mDirtyFlags = 8L;
        }
        this.content.invalidateAll();
        this.setting.invalidateAll();
        this.fragmentSpecial.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock and the children after it. It returns true on
        // the first pending one, so flags of 0 with setting pending still give true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.setting.hasPendingBindings()) {
            return true;
        }
        if (this.fragmentSpecial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // whatever is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to all three children gives the whole tree one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.setting.setLifecycleOwner(lifecycleOwner);
        this.fragmentSpecial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is content, 1 is setting and 2 is forecast; any other id returns false and
        // no bit is set.
        switch (localFieldId) {
            case 0:
                return this.onChangeContent((FragmentMonitorContentBinding) object, fieldId);
            case 1:
                return this.onChangeSetting((FragmentMonitorSettingBinding) object, fieldId);
            case 2:
                return this.onChangeFragmentSpecial((FragmentWeatherForeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(FragmentMonitorContentBinding contentBinding, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, sets bit 1. Other field ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetting(FragmentMonitorSettingBinding settingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentSpecial(FragmentWeatherForeBinding dragFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during their passes
            // sets a new bit for the next rebind instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings now, in the order content, setting, forecast.
        ViewDataBinding.executeBindingsOn(this.content);
        ViewDataBinding.executeBindingsOn(this.setting);
        ViewDataBinding.executeBindingsOn(this.fragmentSpecial);
    }
}
