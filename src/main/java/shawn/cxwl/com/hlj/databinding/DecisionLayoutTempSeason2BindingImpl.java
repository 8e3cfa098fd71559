/*
 * Concrete binding for the season2 layout. It maps the root to slot 0 and ten views with ids to
 * slots 1 to 10, then hands them to the superclass in its parameter order. The layout has no
 * variables or observed fields, so dirty tracking is a single bit. invalidateAll sets that bit and
 * executeBindings clears it; no method sets any view values.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutTempSeason2BindingImpl extends DecisionLayoutTempSeason2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each id maps to the slot that the private constructor reads. Changing a number here
        // means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar2, 1);
        sViewsWithIds.put(R.id.tvSeason, 2);
        sViewsWithIds.put(R.id.llSeason, 3);
        sViewsWithIds.put(R.id.tvSeasonDataTime, 4);
        sViewsWithIds.put(R.id.ivHighTempIntro, 5);
        sViewsWithIds.put(R.id.tvHighTempIntro, 6);
        sViewsWithIds.put(R.id.ivLowTempIntro, 7);
        sViewsWithIds.put(R.id.tvLowTempIntro, 8);
        sViewsWithIds.put(R.id.ivRainIntro, 9);
        sViewsWithIds.put(R.id.tvRainIntro, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DecisionLayoutTempSeason2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 counts the root plus ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DecisionLayoutTempSeason2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. The arguments follow the superclass order:
        // ivHighTempIntro is the second parameter but reads slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups return it.
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for "everything dirty", because nothing finer is tracked.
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
        // Nothing is observed, so every change report is declined and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }
}
