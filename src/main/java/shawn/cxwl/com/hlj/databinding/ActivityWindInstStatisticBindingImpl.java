/*
 * Connects the wind statistics activity layout's views to typed fields and keeps one included row
 * layout in step with it. The static tables tell the library's mapBindings where the included
 * binding and each view with an id go in the bindings array. The private constructor then casts
 * those slots into the parent's fields. Refreshes are driven by mDirtyFlags: invalidateAll and
 * change callbacks from the include set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and runs the include's pending work. No variables are bound, so
 * the included layout is the only binding work there is.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityWindInstStatisticBindingImpl extends ActivityWindInstStatisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 counts every slot in the bindings array: the root at 0, the included layout
        // at 1 and the fifteen views with ids at 2 through 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares that the root (index 0) includes adapter_wind_inst_statistic in slot 1, and
        // that slot becomes listViewTitle. The three arrays are parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"adapter_wind_inst_statistic"},
            new int[] {1},
            new int[] {shawn.cxwl.com.hlj.R.layout.adapter_wind_inst_statistic});
        // Each entry maps a view id to its slot in the bindings array. The constructor's casts
        // read the same numbers, so changing a slot here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llDownlad, 4);
        sViewsWithIds.put(R.id.clTime, 5);
        sViewsWithIds.put(R.id.llContainerTime, 6);
        sViewsWithIds.put(R.id.tvWindInst1, 7);
        sViewsWithIds.put(R.id.tvWindInst3, 8);
        sViewsWithIds.put(R.id.tvWindInst6, 9);
        sViewsWithIds.put(R.id.tvWindInst12, 10);
        sViewsWithIds.put(R.id.tvWindInst24, 11);
        sViewsWithIds.put(R.id.ivCheckPre, 12);
        sViewsWithIds.put(R.id.tvCheckTime, 13);
        sViewsWithIds.put(R.id.ivCheckNext, 14);
        sViewsWithIds.put(R.id.tvNoData, 15);
        sViewsWithIds.put(R.id.listView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWindInstStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWindInstStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the included binding is field 0 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order: slot 5
        // (clTime) comes first and slot 1 (the include) sixth.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ListView) bindings[16]
            , (shawn.cxwl.com.hlj.databinding.AdapterWindInstStatisticBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one, so its rebinding is driven from
        // here through executeBindingsOn.
        setContainedBinding(this.listViewTitle);
        setRootTag(root);
        // Starts with everything dirty so the first pass binds the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-everything bit. It is assigned rather than OR-ed, which
                // drops bit 0x1, because a full rebind covers the include anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated separately because this binding's flag does not mark the
        // include's own work.
        listViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its include still has work, even when its own flags
        // are zero.
        if (listViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        listViewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.AdapterWindInstStatisticBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.AdapterWindInstStatisticBinding ListViewTitle, int fieldId) {
        // Only a change to the include as a whole (BR._all) sets bit 0x1. Any other field id is
        // left alone and reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit that onChange sets after the clear
            // stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(listViewTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
