/*
 * Binds the views of one inflated layout to typed fields: the two static tables tell the base
 * class's mapBindings how to sort the 59 views of the tree into an array, and the constructor
 * hands that array to the superclass. The class holds no variables or expressions of its own, and
 * its ten included child bindings do all the binding work. One dirty-flag word, read and written
 * under the object's lock, records which child reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the same ten children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentFactQueryRainBindingImpl extends FragmentFactQueryRainBinding  {

    /**
     * Says which slots of the 59-entry binding array hold included layouts. For each host slot it
     * gives the include tags, the slots their child bindings go into and their layout resources.
     * The size 59 must match the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views reached only by id, and mapBindings puts each
     * such view at the slot given here. For example, the view with id ivBg lands in bindings[18]
     * and reaches the superclass as an ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        // Slot 1 hosts a single include, and its child binding goes to slot 8, which the
        // constructor casts to LayoutMapviewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mapview"},
            new int[] {8},
            new int[] {R.layout.layout_mapview});
        // Slots 2, 3 and 4 each host three includes in the same order: an adapter layout,
        // layout_nodata and decision_layout_temp_fact_prop. So slot 2 fills 9 to 11, slot 3 fills
        // 12 to 14 and slot 4 fills 15 to 17. Slots 8 to 17 are the only ones the constructor
        // casts to binding types.
        sIncludes.setIncludes(2, 
            new String[] {"adapter_fact_query_rain_all", "layout_nodata", "decision_layout_temp_fact_prop"},
            new int[] {9, 10, 11},
            new int[] {R.layout.adapter_fact_query_rain_all,
                R.layout.layout_nodata,
                R.layout.decision_layout_temp_fact_prop});
        sIncludes.setIncludes(3, 
            new String[] {"adapter_fact_query_rain", "layout_nodata", "decision_layout_temp_fact_prop"},
            new int[] {12, 13, 14},
            new int[] {R.layout.adapter_fact_query_rain,
                R.layout.layout_nodata,
                R.layout.decision_layout_temp_fact_prop});
        sIncludes.setIncludes(4, 
            new String[] {"adapter_fact_query_rain_nation", "layout_nodata", "decision_layout_temp_fact_prop"},
            new int[] {15, 16, 17},
            new int[] {R.layout.adapter_fact_query_rain_nation,
                R.layout.layout_nodata,
                R.layout.decision_layout_temp_fact_prop});
        // Slots 0 to 4 are absent from this table: slot 0 is the root and slots 1 to 4 are include
        // hosts, which are found through their layout tags. Slots 5 to 7 and 18 to 58 come from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoadingAll, 5);
        sViewsWithIds.put(R.id.tvLoadingAuto, 6);
        sViewsWithIds.put(R.id.tvLoadingNation, 7);
        sViewsWithIds.put(R.id.ivBg, 18);
        sViewsWithIds.put(R.id.tvLayerName, 19);
        sViewsWithIds.put(R.id.tvLayerTime, 20);
        sViewsWithIds.put(R.id.ivLegend, 21);
        sViewsWithIds.put(R.id.clFactItem, 22);
        sViewsWithIds.put(R.id.ivLayerPlay, 23);
        sViewsWithIds.put(R.id.llContainerFact, 24);
        sViewsWithIds.put(R.id.clPro, 25);
        sViewsWithIds.put(R.id.tvPro, 26);
        sViewsWithIds.put(R.id.clCity, 27);
        sViewsWithIds.put(R.id.tvCity, 28);
        sViewsWithIds.put(R.id.tvAll, 29);
        sViewsWithIds.put(R.id.tvAllTime, 30);
        sViewsWithIds.put(R.id.ivAll, 31);
        sViewsWithIds.put(R.id.tvAllCheck, 32);
        sViewsWithIds.put(R.id.tvCankaoAll, 33);
        sViewsWithIds.put(R.id.lvAll, 34);
        sViewsWithIds.put(R.id.dividerAll, 35);
        sViewsWithIds.put(R.id.tvZD, 36);
        sViewsWithIds.put(R.id.tvZDTime, 37);
        sViewsWithIds.put(R.id.ivAuto, 38);
        sViewsWithIds.put(R.id.tvAutoCheck, 39);
        sViewsWithIds.put(R.id.tvCankaoAuto, 40);
        sViewsWithIds.put(R.id.lvAuto, 41);
        sViewsWithIds.put(R.id.dividerAuto, 42);
        sViewsWithIds.put(R.id.tvNation, 43);
        sViewsWithIds.put(R.id.tvNationTime, 44);
        sViewsWithIds.put(R.id.ivNation, 45);
        sViewsWithIds.put(R.id.tvNationCheck, 46);
        sViewsWithIds.put(R.id.tvCankaoNation, 47);
        sViewsWithIds.put(R.id.lvNation, 48);
        sViewsWithIds.put(R.id.dividerNation, 49);
        sViewsWithIds.put(R.id.tvRainRank, 50);
        sViewsWithIds.put(R.id.llRainRank, 51);
        sViewsWithIds.put(R.id.lvPro, 52);
        sViewsWithIds.put(R.id.lvCity, 53);
        sViewsWithIds.put(R.id.tvChartView, 54);
        sViewsWithIds.put(R.id.llChartView, 55);
        sViewsWithIds.put(R.id.tvChartTable, 56);
        sViewsWithIds.put(R.id.hsChartTable, 57);
        sViewsWithIds.put(R.id.llChartTable, 58);
    }

    /**
     * Entry point for an already inflated root. mapBindings walks the tree once using both static
     * tables and returns an Object[59], which the private constructor unpacks.
     */
    public FragmentFactQueryRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentFactQueryRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, one per included child binding. It must
        // match localFieldId cases 0 to 9 in onFieldChange and bits 0x1 to 0x200 in mDirtyFlags.
        // The remaining arguments are casts of array slots in the superclass constructor's
        // parameter order, so reordering them would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 10
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainAllBinding) bindings[9]
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.HorizontalScrollView) bindings[57]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[8]
            , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[11]
            , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[14]
            , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainNationBinding) bindings[15]
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[10]
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[13]
            , (shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Each included child is told that this binding contains it, so the child's rebind
        // requests go through this parent instead of being scheduled on their own.
        setContainedBinding(this.allTitle);
        setContainedBinding(this.autoTitle);
        // The root and the four include hosts carried tags used while mapping; clearing them
        // leaves no binding tags on these views afterwards.
        this.clAll.setTag(null);
        this.clAuto.setTag(null);
        this.clLayer.setTag(null);
        this.clNation.setTag(null);
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.layoutPropAll);
        setContainedBinding(this.layoutPropAuto);
        setContainedBinding(this.layoutPropNation);
        setContainedBinding(this.nationTitle);
        setContainedBinding(this.noDataAll);
        setContainedBinding(this.noDataAuto);
        setContainedBinding(this.noDataNation);
        this.scrollView.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This call must come last, after every field is set, because invalidateAll touches every
        // child binding. It also replaces the all-ones initial value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 0x400 (flag 10), which no child owns; the ten
     * per-child bits are only ever ORed in by the onChange handlers. Each child is then
     * invalidated as well, and requestRebind schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutMapview.invalidateAll();
        allTitle.invalidateAll();
        noDataAll.invalidateAll();
        layoutPropAll.invalidateAll();
        autoTitle.invalidateAll();
        noDataAuto.invalidateAll();
        layoutPropAuto.invalidateAll();
        nationTitle.invalidateAll();
        noDataNation.invalidateAll();
        layoutPropNation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of the shared flag word. The children are then checked
        // outside it in a fixed order, and the method returns at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (allTitle.hasPendingBindings()) {
            return true;
        }
        if (noDataAll.hasPendingBindings()) {
            return true;
        }
        if (layoutPropAll.hasPendingBindings()) {
            return true;
        }
        if (autoTitle.hasPendingBindings()) {
            return true;
        }
        if (noDataAuto.hasPendingBindings()) {
            return true;
        }
        if (layoutPropAuto.hasPendingBindings()) {
            return true;
        }
        if (nationTitle.hasPendingBindings()) {
            return true;
        }
        if (noDataNation.hasPendingBindings()) {
            return true;
        }
        if (layoutPropNation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since the class declares no variable
     * fields or setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass stores the owner first, then all ten children get the same owner, so
     * observation inside the included layouts follows this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        allTitle.setLifecycleOwner(lifecycleOwner);
        noDataAll.setLifecycleOwner(lifecycleOwner);
        layoutPropAll.setLifecycleOwner(lifecycleOwner);
        autoTitle.setLifecycleOwner(lifecycleOwner);
        noDataAuto.setLifecycleOwner(lifecycleOwner);
        layoutPropAuto.setLifecycleOwner(lifecycleOwner);
        nationTitle.setLifecycleOwner(lifecycleOwner);
        noDataNation.setLifecycleOwner(lifecycleOwner);
        layoutPropNation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field localFieldId (0 to 9, one per child, as in the flag
     * mapping) to its handler; an unknown id returns false, so no rebind is requested. For
     * example, id 7 casts object to LayoutNodataBinding and calls onChangeNoDataAuto, which sets
     * 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataNation((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
            case 1 :
                return onChangeAllTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainAllBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPropNation((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
            case 4 :
                return onChangeNationTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainNationBinding) object, fieldId);
            case 5 :
                return onChangeNoDataAll((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
            case 6 :
                return onChangeLayoutPropAuto((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
            case 7 :
                return onChangeNoDataAuto((shawn.cxwl.com.hlj.databinding.LayoutNodataBinding) object, fieldId);
            case 8 :
                return onChangeAutoTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainBinding) object, fieldId);
            case 9 :
                return onChangeLayoutPropAll((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change. It sets its child's
     * bit under the lock and returns true to request a rebind; any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeNoDataNation(shawn.cxwl.com.hlj.databinding.LayoutNodataBinding NoDataNation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainAllBinding AllTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPropNation(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutPropNation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainNationBinding NationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataAll(shawn.cxwl.com.hlj.databinding.LayoutNodataBinding NoDataAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPropAuto(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutPropAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataAuto(shawn.cxwl.com.hlj.databinding.LayoutNodataBinding NoDataAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainBinding AutoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns the highest per-child bit, 0x200 (flag 9); the bit above it, 0x400, belongs to
     * invalidateAll.
     */
    private boolean onChangeLayoutPropAll(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutPropAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions of its own, this method only clears the flag word and then runs each
     * child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run. A change a child reports during this pass
        // then sets a fresh bit and keeps hasPendingBindings true, rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutMapview);
        executeBindingsOn(allTitle);
        executeBindingsOn(noDataAll);
        executeBindingsOn(layoutPropAll);
        executeBindingsOn(autoTitle);
        executeBindingsOn(noDataAuto);
        executeBindingsOn(layoutPropAuto);
        executeBindingsOn(nationTitle);
        executeBindingsOn(noDataNation);
        executeBindingsOn(layoutPropNation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataNation
        flag 1 (0x2L): allTitle
        flag 2 (0x4L): layoutMapview
        flag 3 (0x8L): layoutPropNation
        flag 4 (0x10L): nationTitle
        flag 5 (0x20L): noDataAll
        flag 6 (0x40L): layoutPropAuto
        flag 7 (0x80L): noDataAuto
        flag 8 (0x100L): autoTitle
        flag 9 (0x200L): layoutPropAll
        flag 10 (0x400L): null
    flag mapping end*/
}
