/*
 * Maps the decision report list layout into six slots, passes the views to the parent class, and
 * follows the included title binding as its one observed child. The two-step constructor builds
 * the slot array before super, then clears tags, links the title binding and queues a first bind.
 * A dirty long, used under this object's monitor, holds bit 0x1 for a title change and 0x2 for a
 * full invalidation. executeBindings clears it and hands the work to the title binding, since no
 * values of this layout's own are bound.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityDecisionReportListBindingImpl extends ActivityDecisionReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the banner container holding the included title, 2 that title
        // binding, then 3 to 5 for the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hScrollView, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        // These indexes are the ones the private constructor casts, so hScrollView is bindings[3],
        // llContainer bindings[4] and viewPager bindings[5].
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDecisionReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before super because the parent's fields are final and filled
        // from its constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDecisionReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tj.view.MainViewPager) bindings[5]
            );
        // Clears the tags on the banner and root views once mapping has read them.
        this.clBanner.setTag(null);
        // Linking the child first matters because invalidateAll below also calls
        // clTitle.invalidateAll.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2 alone, so hasPendingBindings
                // returns true until the next executeBindings.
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
        // Pending work in the title binding keeps this binding pending even with its own flags at
        // 0.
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
        // Only field id 0 records bit 0x1 and requests a rebind; other ids return false.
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
            // Clearing before the child runs keeps a title change reported during
            // executeBindingsOn from being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The arguments are not used; true comes back for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
