/*
 * Concrete binding for the season3 layout. It maps the root to slot 0 and four id views to slots 1
 * to 4, then passes them to the superclass in parameter order. With no variables and no observed
 * fields, one dirty bit is the only state. invalidateAll sets that bit and executeBindings clears
 * it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutTempSeason3BindingImpl extends DecisionLayoutTempSeason3Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // The slot numbers here must match the indexes that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar3, 1);
        sViewsWithIds.put(R.id.temp, 2);
        sViewsWithIds.put(R.id.llContainerAver, 3);
        sViewsWithIds.put(R.id.averTemp, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so work is reported as pending until invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DecisionLayoutTempSeason3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 counts the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DecisionLayoutTempSeason3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // averTemp comes first in the superclass parameters but reads slot 4, the last id slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping and stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
