/*
 * Binds the city forecast screen's views to fields and tracks when they need refreshing. A static
 * slot table tells the base mapper where each view goes, and the constructor passes those views to
 * the parent class and attaches the included title binding. After that, the class only tracks
 * whether that title binding needs a rebind. Dirty state is one long, read and written under this
 * object's monitor: invalidateAll and onChangeClTitle set bits, hasPendingBindings reads them, and
 * executeBindings clears them and hands the work to the title binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityCityForecastBindingImpl extends ActivityCityForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, whose included title layout fills slot 1, and 2 and 3
        // take the views listed below; the count must equal the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at these indexes, so mapView becomes bindings[2] and tvTime
        // bindings[3], which are the indexes the private constructor casts.
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCityForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before super because the parent's view fields are final and set
        // from its constructor arguments, so a second constructor receives the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCityForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the title binding as a child so that its changes reach onFieldChange; this
        // must come before invalidateAll, which also invalidates that child.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only bit
                // 0x2, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        clTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title layout counts as pending here even when this
        // object's own flags are 0.
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the child runs, so a change reported while executeBindingsOn
            // is working sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
