/*
 * Maps the city management layout into seven slots, hands the views to the parent class, and keeps
 * the included title binding in step with this one. The constructor chain builds the slot array
 * first, passes it to super, and then attaches the title binding and queues the first bind. A
 * single dirty long, used under this object's monitor, records either a change from the title
 * binding (0x1) or a full invalidation (0x2). executeBindings clears it and forwards the work to
 * the title binding, since no values of this layout's own are bound.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityCityManageBindingImpl extends ActivityCityManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the banner container that includes the title layout, 2
        // that title binding, and 3 to 6 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // tvPrompt is slot 5 and tvAddCity slot 6, yet the super call lists them in field order,
        // tvAddCity first, so the casts below take bindings[6] before bindings[5].
        sViewsWithIds.put(R.id.cbLocation, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.tvPrompt, 5);
        sViewsWithIds.put(R.id.tvAddCity, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCityManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Building the array before super is required because the parent's fields are final and
        // are filled from its constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCityManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[2]
            , (com.tj.swipemenulistview.SwipeMenuListView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the banner and root views after mapping has read them.
        this.clBanner.setTag(null);
        // Links the title binding as a child so its changes arrive at onFieldChange; this has to
        // happen before invalidateAll touches clTitle.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, so a pending bind is
                // reported until executeBindings runs.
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
        // A pending bind in the title layout keeps this binding pending too.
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
        // Field id 0 is the only id that marks bit 0x1 and asks for a rebind; others return false.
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
            // Clearing first means a title change reported during executeBindingsOn sets a fresh
            // bit instead of being erased afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The arguments are not read; every id yields true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
