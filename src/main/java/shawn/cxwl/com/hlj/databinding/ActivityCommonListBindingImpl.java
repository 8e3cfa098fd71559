/*
 * Maps the common list layout into four slots, gives the views to the parent class, and treats the
 * included title binding as its only observed child. The constructor chain builds the array before
 * super, then clears the root tag, links the title binding and queues the first bind. Dirty state
 * is one long, used under this object's monitor, where bit 0x1 marks a title change and 0x2 a full
 * invalidation; executeBindings clears it and runs the title binding's pending work.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityCommonListBindingImpl extends ActivityCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which includes the title layout in slot 1, then refreshLayout
        // in 2 and listView in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // The super call lists listView first but casts bindings[3], because the arguments follow
        // field order while the slots follow this table.
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super because the parent's final fields are filled from
        // its constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must precede invalidateAll, which calls reTitle.invalidateAll and expects the child to
        // be linked already.
        setContainedBinding(this.reTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones start value, leaving only 0x2, so the binding
                // reads as pending until executeBindings.
                mDirtyFlags = 0x2L;
        }
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the title layout also keeps this binding pending.
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // Field id 0 alone sets bit 0x1 and returns true; any other id returns false untouched.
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
            // Zeroing before the child runs lets a title change reported meanwhile set a new bit
            // instead of being cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
