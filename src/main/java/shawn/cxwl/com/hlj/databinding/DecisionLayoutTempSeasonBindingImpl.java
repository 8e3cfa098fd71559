/*
 * Concrete binding for the season layout. It maps the root to slot 0 and five id views to slots 1
 * to 5, then casts them into the superclass fields. The layout has no variables or observed
 * fields. invalidateAll sets one dirty bit and executeBindings clears it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutTempSeasonBindingImpl extends DecisionLayoutTempSeasonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // The slot order follows the views' order in the layout, not the field order; the private
        // constructor reads these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tvHistoryWeather, 2);
        sViewsWithIds.put(R.id.vpHistory, 3);
        sViewsWithIds.put(R.id.ivPre, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding reports pending work until the constructor narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DecisionLayoutTempSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 counts the root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DecisionLayoutTempSeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivNext reads slot 5 and ivPre reads slot 4. They are swapped relative to the slots
        // because the superclass takes ivNext first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.tj.view.MainViewPager) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, stores this binding on the root, then
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full invalidation.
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
        // Nothing is observed, so every change report is declined.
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
