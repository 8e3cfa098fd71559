/*
 * Binds the wind fact query fragment layout. A static table assigns every captured view and
 * included layout a slot in a 35-entry array filled by mapBindings. The private constructor casts
 * those slots into the fields of FragmentFactQueryWindBinding. The layout has no variables, so
 * binding passes only forward to four included child bindings. A 64-bit mask tracks which child
 * changed (bits 0–3) and uses bit 4 for a full invalidation. Invalidation, pending checks,
 * lifecycle owner and execution each walk the same four children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentFactQueryWindBindingImpl extends FragmentFactQueryWindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 35 slots. Slot 0 is the root scroll view, 1 and 2 are tagged include
        // containers, and 3 is tvLoadingAll. Slots 4–7 receive included bindings and 8–34 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Container slot 1 (handed on as clNation) hosts the wind list header, no-data and prop
        // includes, bound into slots 5, 6 and 7. The name, slot and layout arrays are parallel.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_fact_query_wind", "layout_nodata", "decision_layout_temp_fact_prop"},
            new int[] {5, 6, 7},
            new int[] {R.layout.adapter_fact_query_wind, R.layout.layout_nodata,
                R.layout.decision_layout_temp_fact_prop});
        // Container slot 2 (handed on as clLayer) hosts the map view include alone, bound into
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_mapview"},
            new int[] {4},
            new int[] {R.layout.layout_mapview});
        // Maps each view id to the slot it is written into. Values must stay below 35 and match
        // what the constructor reads, e.g. llContainerTime is written to and read from 24.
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
        sViewsWithIds.put(R.id.tvTab1, 20);
        sViewsWithIds.put(R.id.tvBar1, 21);
        sViewsWithIds.put(R.id.tvTab2, 22);
        sViewsWithIds.put(R.id.tvBar2, 23);
        sViewsWithIds.put(R.id.llContainerTime, 24);
        sViewsWithIds.put(R.id.tvWindInst, 25);
        sViewsWithIds.put(R.id.tvWindInst1, 26);
        sViewsWithIds.put(R.id.tvWindInst3, 27);
        sViewsWithIds.put(R.id.tvWindInst6, 28);
        sViewsWithIds.put(R.id.tvWindInst12, 29);
        sViewsWithIds.put(R.id.tvWindInst24, 30);
        sViewsWithIds.put(R.id.tvDataTime, 31);
        sViewsWithIds.put(R.id.listView, 32);
        sViewsWithIds.put(R.id.lvPro, 33);
        sViewsWithIds.put(R.id.lvCity, 34);
    }

    public FragmentFactQueryWindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the 35-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentFactQueryWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include. Arguments follow the
        // superclass parameter order, not slot order. For example, tvWindInst12 and tvWindInst24
        // read slots 29 and 30 before tvWindInst3 and tvWindInst6 read 27 and 28. A wrong index
        // silently swaps two TextViews, or throws ClassCastException when the types differ.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQueryWindBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The binding tags that let mapBindings locate these views are cleared once they are
        // captured.
        this.clLayer.setTag(null);
        this.clNation.setTag(null);
        // Registers this binding as container of each child, so a child's rebind request is routed
        // through this one.
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.layoutProp);
        setContainedBinding(this.listViewTitle);
        setContainedBinding(this.noData);
        this.scrollView.setTag(null);
        // Records this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 4 and invalidates every child before requestRebind, so the scheduled pass
     * finds both levels dirty.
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
     * Checks this mask under the lock its writers hold, then asks each child in turn; the first
     * with pending work ends the search with true.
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
     * Passes the same owner, null included, to all four children so they share this binding's
     * lifecycle.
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
     * Local field ids follow the flag mapping below: 0 map view, 1 list header, 2 prop, 3 no-data.
     * Other ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQueryWindBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProp((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
            case 3 :
                return onChangeNoData((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the child's bit and returns true; other field ids leave the mask alone.
     * The three handlers below repeat this for bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQueryWindBinding ListViewTitle, int fieldId) {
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
     * The mask is reset under the lock before the children run, so a change reported mid-pass sets
     * a new bit and schedules another pass. There are no expressions of this layout to evaluate;
     * only the children's pending bindings run, in the order map, list header, no-data, prop.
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
