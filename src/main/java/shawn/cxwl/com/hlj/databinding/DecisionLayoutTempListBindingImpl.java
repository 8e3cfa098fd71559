/*
 * Connects the views of a list screen layout to the fields of DecisionLayoutTempListBinding, and
 * passes lifecycle and rebind calls on to two nested bindings. The static tables tell mapBindings
 * where each view goes: included layouts take slots 1 and 2, and views with ids take slots 3 to
 * 18. The private constructor then casts each slot into the superclass fields. mDirtyFlags records
 * pending work: 0x1 for listViewTitle, 0x2 for layoutProp and 0x4 for a full invalidation.
 * executeBindings clears the flags and runs the pending bindings of both nested layouts; no
 * variables are bound.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutTempListBindingImpl extends DecisionLayoutTempListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 19 equals the slot count later passed to mapBindings: the root at 0, two
        // includes at 1 and 2, and sixteen id views at 3 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both includes sit under slot 0. Their tag names pair in order with slots 1 and 2 and
        // with their layout resources, so listViewTitle lands in bindings[1] and layoutProp in
        // bindings[2].
        sIncludes.setIncludes(0, new String[]{"adapter_decision_temp", "decision_layout_temp_fact_prop"}, new int[]{1, 2}, new int[]{R.layout.adapter_decision_temp, R.layout.decision_layout_temp_fact_prop});
        // These views have ids but no binding expressions. Each id maps to a fixed slot, and the
        // private constructor must read the array at those same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.tvList, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvArea, 6);
        sViewsWithIds.put(R.id.clRankPro, 7);
        sViewsWithIds.put(R.id.tvPro, 8);
        sViewsWithIds.put(R.id.ivPro, 9);
        sViewsWithIds.put(R.id.clRankCity, 10);
        sViewsWithIds.put(R.id.tvCity, 11);
        sViewsWithIds.put(R.id.tvCheckTime, 12);
        sViewsWithIds.put(R.id.ivCheckPre, 13);
        sViewsWithIds.put(R.id.ivCheckNext, 14);
        sViewsWithIds.put(R.id.listView, 15);
        sViewsWithIds.put(R.id.tvNoData, 16);
        sViewsWithIds.put(R.id.lvPro, 17);
        sViewsWithIds.put(R.id.lvCity, 18);
    }

    /**
     * Holds the root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 1 = listViewTitle, 2 = layoutProp
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 19-slot array, which the private constructor
     * unpacks.
     */
    public DecisionLayoutTempListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DecisionLayoutTempListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the cases 0 and 1 in
        // onFieldChange. The casts follow the superclass parameter order, not slot order: for
        // example bindings[10] comes before bindings[7].
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (shawn.cxwl.com.hlj.databinding.AdapterDecisionTempBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Registers each nested binding as contained, so a rebind that a child requests is
        // scheduled through this binding.
        this.setContainedBinding(this.listViewTitle);
        this.setContainedBinding(this.layoutProp);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and drops any per-child bits; the children are
            // invalidated directly on the next lines.
            mDirtyFlags = 0x4L;
        }
        listViewTitle.invalidateAll();
        layoutProp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set in this binding's own flags means a rebind is pending, even when both
            // children are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child reports its own pending state, so the result is true if either nested layout
        // still has work.
        if (listViewTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutProp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so that their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listViewTitle.setLifecycleOwner(lifecycleOwner);
        layoutProp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 are the local field numbers of listViewTitle and layoutProp. Any other
        // id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.AdapterDecisionTempBinding) object, fieldId);
            case 1:
                return onChangeLayoutProp((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.AdapterDecisionTempBinding ListViewTitle, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1. Returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProp(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutProp, int fieldId) {
        // Works the same way as for listViewTitle, but sets bit 0x2 for layoutProp.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change raised during their
            // execution sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout sets no view values itself; it only runs whatever is pending in the two
        // nested layouts.
        executeBindingsOn(listViewTitle);
        executeBindingsOn(layoutProp);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }
}
