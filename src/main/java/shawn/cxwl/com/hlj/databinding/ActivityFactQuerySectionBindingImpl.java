/*
 * Concrete binding for the fact query section screen. Static tables map view ids and included
 * layouts to slots in an 18-entry array, and the constructor fills that array once with
 * mapBindings before handing the entries to the parent's fields. The screen has no variables or
 * expressions of its own, so its work is keeping four nested bindings in step. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to clTitle, nationTitle,
 * layoutPropNation and layoutDate. mDirtyFlags records which nested binding reported a change, and
 * executeBindings clears it before running each nested binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityFactQuerySectionBindingImpl extends ActivityFactQuerySectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 is parentDate, 2 to 5 are the included bindings, and 6 to 17
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // These includes sit directly under the root (slot 0) and land in slots 2, 3 and 4; the
        // three arrays are matched by index, so a tag name, its slot and its layout id must share
        // a position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "adapter_fact_query_section", "decision_layout_temp_fact_prop"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_title, R.layout.adapter_fact_query_section, R.layout.decision_layout_temp_fact_prop});
        // layout_date is included inside the view in slot 1, which is parentDate, and lands in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date"},
            new int[] {5},
            new int[] {R.layout.layout_date});
        // Each id maps to its slot; these slots must not overlap the include slots 0 to 5 above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPro, 6);
        sViewsWithIds.put(R.id.tvPro, 7);
        sViewsWithIds.put(R.id.clCity, 8);
        sViewsWithIds.put(R.id.tvCity, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.to, 11);
        sViewsWithIds.put(R.id.tvEndTime, 12);
        sViewsWithIds.put(R.id.tvCheck, 13);
        sViewsWithIds.put(R.id.tvPrompt, 14);
        sViewsWithIds.put(R.id.lvNation, 15);
        sViewsWithIds.put(R.id.lvPro, 16);
        sViewsWithIds.put(R.id.lvCity, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFactQuerySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[18] from both tables before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFactQuerySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: clCity is slot
        // 8 but comes first, and clPro is slot 6 but comes second.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[2]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[5]
            , (shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (shawn.cxwl.com.hlj.databinding.AdapterFactQuerySectionBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // setContainedBinding records this binding as the container of each nested binding.
        setContainedBinding(this.clTitle);
        setContainedBinding(this.layoutDate);
        setContainedBinding(this.layoutPropNation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.nationTitle);
        this.parentDate.setTag(null);
        // Stores this binding on the root view, so that a later bind(view) returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs every nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any child bits instead of adding to them, which is
                // harmless because each child is invalidated just below.
                mDirtyFlags = 0x10L;
        }
        clTitle.invalidateAll();
        nationTitle.invalidateAll();
        layoutPropNation.invalidateAll();
        layoutDate.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock, and the children after; for example, if
        // only layoutDate is dirty, the checks give false, false, false, false and then true at
        // layoutDate.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        if (nationTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPropNation.hasPendingBindings()) {
            return true;
        }
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner, so their LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
        nationTitle.setLifecycleOwner(lifecycleOwner);
        layoutPropNation.setLifecycleOwner(lifecycleOwner);
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding: 0 is layoutDate, 1 layoutPropNation, 2
        // nationTitle and 3 clTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPropNation((shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding) object, fieldId);
            case 2 :
                return onChangeNationTitle((shawn.cxwl.com.hlj.databinding.AdapterFactQuerySectionBinding) object, fieldId);
            case 3 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(shawn.cxwl.com.hlj.databinding.LayoutDateBinding LayoutDate, int fieldId) {
        // Only a whole-binding change (BR._all) counts; for example, layoutDate reporting BR._all
        // adds 0x1, and hasPendingBindings then returns true. Any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPropNation(shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBinding LayoutPropNation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationTitle(shawn.cxwl.com.hlj.databinding.AdapterFactQuerySectionBinding NationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending work now, in the same order that
        // hasPendingBindings checks them.
        executeBindingsOn(clTitle);
        executeBindingsOn(nationTitle);
        executeBindingsOn(layoutPropNation);
        executeBindingsOn(layoutDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDate
        flag 1 (0x2L): layoutPropNation
        flag 2 (0x4L): nationTitle
        flag 3 (0x8L): clTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
