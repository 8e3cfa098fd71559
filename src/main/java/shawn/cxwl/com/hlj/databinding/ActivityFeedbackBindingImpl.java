/*
 * Concrete binding for the feedback screen, which has one included title layout (reTitle) and one
 * EditText found by id. A three-slot array is filled once: slot 0 is the LinearLayout root, slot 1
 * the title binding and slot 2 etContent. The screen has no variables of its own, so invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to reTitle. Bit 0x1 of
 * mDirtyFlags records a whole-binding change that reTitle reports.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title layout is included directly under the root (slot 0) and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, reTitle, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that has no child behind it; the assignment overwrites any 0x1
                // left over from reTitle.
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
        // A dirty title still counts as pending work even when this binding's own flags are clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
        // Only BR._all counts: reTitle reporting it sets 0x1, while any other fieldId returns
        // false and leaves the flags unchanged.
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
            // Flags are cleared first and reTitle runs after, so a change reported in between sets
            // a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
