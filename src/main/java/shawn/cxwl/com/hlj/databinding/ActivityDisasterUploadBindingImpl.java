/*
 * Concrete binding for the disaster upload form. It declares no variables, so the only state is
 * mDirtyFlags and the included title binding. The constructor collects the form's views into an
 * 8-slot array and passes them to the parent in that class's parameter order. It then attaches
 * reTitle as a child and calls invalidateAll so a first pass is scheduled. Each pass only clears
 * the flags and executes the title binding's pending work. A whole-object change on the title
 * marks bit 0x1.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityDisasterUploadBindingImpl extends ActivityDisasterUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included layout_title, and 2 to 7 the
        // views with ids registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the indices the private constructor casts from, for example etTitle at
        // 2 and tvSubmit at 7; the two places must agree.
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.etAddr, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.gridView, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDisasterUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and returns the 8 views or bindings at the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisasterUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the title binding local field 0. The casts follow the parent's alphabetical
        // parameter order, so etAddr comes from slot 4 before etContent at 3 and etTitle at 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.GridView) bindings[6]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the same root view, so the
        // binding is the tag that remains.
        this.mboundView0.setTag(null);
        // Linking reTitle as a contained binding makes this binding's pass also execute the title
        // binding.
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Runs after all fields are assigned, because it uses reTitle and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a flag with no variable. Setting it only makes the binding report
                // pending work until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The title binding is refreshed in the same call, so a full invalidation covers the whole
        // screen.
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is shared with the writers in onChangeReTitle and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding makes the whole binding pending, even when this binding's own
        // flags are clear.
        if (reTitle.hasPendingBindings()) {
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
        // Without this, the included title would not observe data with the activity's lifecycle.
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot; any other id returns false, meaning no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // Only BR._all, a change to the whole title binding, sets flag 0x1 and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock means a change arriving while the pass runs is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The form's own views carry no expressions, so executing the child title binding is the
        // whole pass.
        executeBindingsOn(reTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
