/*
 * Concrete binding for the warning-history screen: mapBindings turns the view tree into one array
 * slot per view, the constructor unpacks those slots into the parent's fields, and two included
 * layouts (layout_title and layout_date) are tied to this binding. The layout declares no
 * variables or expressions, so a rebind does nothing but clear a dirty mask and run the includes'
 * pending bindings. mDirtyFlags is a bitmask read and written under synchronized(this): 0x1 means
 * the date include changed, 0x2 the title include, 0x4 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both includes, which
 * keeps the three bindings in step.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityWarningHistoryScreenBindingImpl extends ActivityWarningHistoryScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: index 0 is the root, 1 and 2 are the includes, 3 through 8 are the
        // views with ids; mapBindings fills an Object[9] in exactly this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly under the root (index 0): layout_title fills slot 1 and
        // layout_date fills slot 2, which is why the constructor reads bindings[1] as reTitle and
        // bindings[2] as layoutDate.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_date"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title,
                R.layout.layout_date});
        // Maps each view id to its slot; for example R.id.ivDate lands in bindings[3], which the
        // constructor passes on as ivDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDate, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.ivArea, 6);
        sViewsWithIds.put(R.id.tvArea, 7);
        sViewsWithIds.put(R.id.tvCheck, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending even before the first invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWarningHistoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root a single time and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWarningHistoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers local field 0 (layoutDate) and local field 1 (reTitle), matching
        // the onFieldChange switch. Arguments follow the parent's parameter order, not slot order;
        // for example ivArea comes from bindings[6].
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[2]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // setContainedBinding links the include to this binding so that its changes reach
        // onFieldChange.
        setContainedBinding(this.layoutDate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that layout mapping relies on, so the root tag is free for
        // setRootTag to attach this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Schedules the first pass; without it the includes would never have executeBindings run
        // for them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits instead of OR-ing them in, because a
                // full invalidation already covers every partial change.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty and rebinds them as well.
        reTitle.invalidateAll();
        layoutDate.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or either include still has some; for example, once
     * executeBindings has zeroed mDirtyFlags, a dirty reTitle on its own still makes this return
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while mDirtyFlags is read; the includes are checked after it
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner means the includes observe lifecycle-aware data against the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the registration order above; any other id returns false, which tells
     * the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
            case 1 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(shawn.cxwl.com.hlj.databinding.LayoutDateBinding LayoutDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id is
        // ignored here and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared first, and then each include runs its pending bindings right away; a
     * change that lands after the clear sets a bit again and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutDate);
    }

    /**
     * With no variables declared in the layout, every id is accepted and ignored and reported as
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
