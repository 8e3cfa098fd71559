/*
 * Binds the temperature fact query fragment layout. A static table assigns every captured view and
 * included layout a slot in the array that mapBindings fills. The private constructor passes those
 * slots to the superclass as typed references. The layout declares no variables, so binding work
 * is only forwarding to the four included child bindings. One 64-bit mask records which child
 * reported a change (bits 0–3) and uses bit 4 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the same four children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentFactQueryTempBindingImpl extends FragmentFactQueryTempBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots. Slot 0 is the root scroll view, 1 and 2 are tagged containers
        // that host includes, and 3 is tvLoadingAll. Slots 4–7 receive the included bindings and
        // 8–30 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Container slot 1 (handed on as clNation) hosts three includes, bound into slots 5, 6 and
        // 7. The three arrays are parallel, so the nth name, slot and layout id belong together.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_fact_query_temp", "layout_nodata", "decision_layout_temp_fact_prop"},
            new int[] {5, 6, 7},
            new int[] {R.layout.adapter_fact_query_temp, R.layout.layout_nodata,
                R.layout.decision_layout_temp_fact_prop});
        // Container slot 2 (handed on as clLayer) hosts only the map view include, bound into slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_mapview"},
            new int[] {4},
            new int[] {R.layout.layout_mapview});
        // Each value is the array slot the view with that id is written into. A value must stay
        // below 31 and match the index the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoadingAll, 3);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.tvLayerName, 9);
        sViewsWithIds.put(R.id.tvLayerTime, 10);
        sViewsWithIds.put(R.id.ivLegend, 11);
        sViewsWithIds.put(R.id.clFactItem, 12);
        sViewsWithIds.put(R.id.ivLayerPlay, 13);
        sViewsWithIds.put(R.id.llContainerFact, 14);
        sViewsWithIds.put(R.id.clPro, 15);
        sViewsWithIds.put(R.id.tvPro, 16);
        sViewsWithIds.put(R.id.clCity, 17);
        sViewsWithIds.put(R.id.tvCity, 18);
        sViewsWithIds.put(R.id.bar, 19);
        sViewsWithIds.put(R.id.tvTab2, 20);
        sViewsWithIds.put(R.id.tvBar2, 21);
        sViewsWithIds.put(R.id.tvTab1, 22);
        sViewsWithIds.put(R.id.tvBar1, 23);
        sViewsWithIds.put(R.id.tvTab21, 24);
        sViewsWithIds.put(R.id.tvTab22, 25);
        sViewsWithIds.put(R.id.tvDataTime, 26);
        sViewsWithIds.put(R.id.listView, 27);
        sViewsWithIds.put(R.id.lvPro, 28);
        sViewsWithIds.put(R.id.lvCity, 29);
        sViewsWithIds.put(R.id.lvTime, 30);
    }

    public FragmentFactQueryTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the 31-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFactQueryTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields the base class observes, one per included binding.
        // The arguments follow the superclass parameter order, not slot order. For example,
        // clLayer reads slot 2 and clNation reads slot 1. A wrong index mislabels a view, or
        // throws ClassCastException when the types differ.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[4]
            , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQueryTempBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The binding tags that let mapBindings find these views are cleared once the views are
        // captured.
        this.clLayer.setTag(null);
        this.clNation.setTag(null);
        // Makes this binding the container of each child, so a rebind request from a child is
        // routed through this one.
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.layoutProp);
        setContainedBinding(this.listViewTitle);
        setContainedBinding(this.noData);
        this.scrollView.setTag(null);
        // Records this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 4 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit and invalidates every child before calling requestRebind, so
     * the scheduled pass finds the children dirty too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutMapview.invalidateAll();
        listViewTitle.invalidateAll();
        noData.invalidateAll();
        layoutProp.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers hold. Any nonzero mask, or pending work in
     * any child, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (listViewTitle.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (layoutProp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives all four children the same owner as this binding; a null owner is passed down
     * unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        listViewTitle.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        layoutProp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0–3 match the flag mapping below. Any other id returns false, so no rebind
     * is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQueryTempBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProp((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
            case 3 :
                return onChangeNoData((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this child's bit and returns true; other field ids are ignored. The
     * three handlers below do the same for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQueryTempBinding ListViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProp(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutProp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(shawn.cxwl.com.hlj.databinding.LayoutNodataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared under the lock before the children run. A change reported during the
     * pass therefore sets a fresh bit and causes another rebind instead of being lost. No
     * expressions of this layout are evaluated; only the children's pending bindings run, in the
     * order map, list title, no-data, prop.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMapview);
        executeBindingsOn(listViewTitle);
        executeBindingsOn(noData);
        executeBindingsOn(layoutProp);
    }

    /**
     * Stores nothing: every variable id is reported as accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): listViewTitle
        flag 2 (0x4L): layoutProp
        flag 3 (0x8L): noData
        flag 4 (0x10L): null
    flag mapping end*/
}
