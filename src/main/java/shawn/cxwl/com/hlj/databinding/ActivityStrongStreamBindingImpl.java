/*
 * Concrete binding for activity_strong_stream, with two child bindings (the title and the no-data
 * section) and no plain views besides the root. mapBindings fills three slots (root, title,
 * no-data), and the constructor passes the children up and registers both. Every later step
 * (invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings) handles both children
 * in the same order, title first. mDirtyFlags holds one bit per child plus one for the whole
 * layout, all guarded by the instance lock.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityStrongStreamBindingImpl extends ActivityStrongStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_nodata"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title, shawn.cxwl.com.hlj.R.layout.layout_nodata});
        // This is null because no view is reached by id alone; everything outside the root comes
        // in through the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStrongStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStrongStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: local id 0 is reTitle and id 1 is noData, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[2]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, one place above the two per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        reTitle.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        // This is checked after the title; either child with pending work makes the whole binding
        // report pending.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both children so that each observes the same lifecycle as this binding.
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeNoData((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(shawn.cxwl.com.hlj.databinding.LayoutNodataBinding NoData, int fieldId) {
        // For example, with the word at 0, a BR._all change from noData gives 0x2, one from
        // reTitle gives 0x1, and both together give 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
        // Children run in the same order as elsewhere, title then no-data, each synchronously
        // within this pass.
        executeBindingsOn(noData);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): noData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
