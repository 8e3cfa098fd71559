/*
 * Concrete binding for the monitor-area selection layout. The included title layout sits inside
 * the banner ConstraintLayout at slot 1, and its child binding fills slot 2. Four id-mapped views
 * take slots 3 to 6, and the root takes slot 0. The binding watches one local field, the title
 * child: bit 0x1 records that child's whole-object changes and 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each call on to the
 * title child.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityMonitorAreaSelectBindingImpl extends ActivityMonitorAreaSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 in setIncludes makes the banner slot, not the root at slot 0, the parent of the
        // include. Seven slots match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.gridView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMonitorAreaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorAreaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.tj.stickygridheaders.StickyGridHeadersGridView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[5]
            );
        // The banner has no entry in sViewsWithIds, yet it still receives slot 1 as the include's
        // parent, so its tag is cleared here like the root's.
        this.clBanner.setTag(null);
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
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
        // For BR._all, flags of 0x0 become 0x1 and returning true asks for a rebind. Any other
        // field id returns false, and no rebind follows.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the title child runs, so a change arriving during its
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
