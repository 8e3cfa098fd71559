/*
 * Binds a layout whose root is a NestedScrollView holding one LinearLayout with an id, and exposes
 * both views through the parent binding's fields. The public constructor maps the inflated tree
 * into a two-slot array. The private constructor hands the slots to the parent and then marks
 * everything dirty. No variables are declared, so a rebind only clears the dirty flag.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentDecisionTempBindingImpl extends FragmentDecisionTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is where mapBindings stores the view with id llModule; slot 0 holds the root.
        sViewsWithIds.put(R.id.llModule, 1);
    }

    public FragmentDecisionTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDecisionTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots above: bindings[1] is the LinearLayout and bindings[0]
        // is the root scroll view. Swapping them throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to the single
     * bit 0x1, the only flag this binding uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
