/*
 * Connects a layout's root ConstraintLayout and twelve id'd views to the abstract binding's
 * fields. These include a RecyclerView, previous and next arrow images, a time container and
 * title, rank and no-data texts. No variables, expressions or included layouts are bound. After
 * construction, the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutSeaRankBindingImpl extends DecisionLayoutSeaRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays reserved for the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tvRankTitle, 2);
        sViewsWithIds.put(R.id.llContainerTime, 3);
        sViewsWithIds.put(R.id.tvRankTime, 4);
        sViewsWithIds.put(R.id.ivRankPre, 5);
        sViewsWithIds.put(R.id.ivRankNext, 6);
        sViewsWithIds.put(R.id.lvTitle, 7);
        sViewsWithIds.put(R.id.tvRank, 8);
        sViewsWithIds.put(R.id.tvStationName, 9);
        sViewsWithIds.put(R.id.tvRain, 10);
        sViewsWithIds.put(R.id.lvRank, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DecisionLayoutSeaRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids. The array size here must grow with the map if an id
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DecisionLayoutSeaRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the superclass
        // parameter order, not slot order: ivRankNext is slot 6 and ivRankPre slot 5, and tvNoData
        // is slot 12 but comes before tvRain at slot 10.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag so the root view is no longer matched as an unbound slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x1), replacing the all-ones starting value.
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. With only 0x1 ever set, this is true from
            // invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared: every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind, because there are no expressions or
            // includes to execute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
