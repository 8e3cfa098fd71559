/*
 * Connects the fragment_decision_port layout to its views and to two included layout bindings.
 * mapBindings fills a 7-slot array, and the constructor hands those slots to the superclass fields
 * and registers both includes as contained bindings. After that, the dirty flags tie this
 * binding's rebind cycle to theirs. Invalidating here invalidates both includes, a whole-object
 * change in either sets that include's own bit, and executeBindings runs both children. Bit 0x1
 * belongs to layoutMapview, 0x2 to layoutOcean and 0x4 to this binding itself.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class FragmentDecisionPortBindingImpl extends FragmentDecisionPortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array. setIncludes(0, ...) says both includes sit
        // directly in the root view, slot 0. layout_mapview fills slot 1 and layout_monitor_ocean
        // fills slot 2, each inflated as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mapview", "layout_monitor_ocean"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_mapview, shawn.cxwl.com.hlj.R.layout.layout_monitor_ocean});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 continue after the two include slots. The constructor reads the views back
        // by these same numbers, so renumbering an entry here means changing the matching cast.
        sViewsWithIds.put(R.id.tvPort, 3);
        sViewsWithIds.put(R.id.tvSea, 4);
        sViewsWithIds.put(R.id.tvFish, 5);
        sViewsWithIds.put(R.id.tvIland, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDecisionPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDecisionPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are field 0, which watches layoutMapview, and field 1, which watches
        // layoutOcean; onFieldChange switches on the same numbers. The arguments follow the
        // superclass order, not the slot order: tvFish comes from slot 5, tvIland from slot 6,
        // tvPort from slot 3 and tvSea from slot 4.
        super(bindingComponent, root, 2
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorOceanBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout is not a public field, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a child. Changes reported by the child then arrive through
        // onFieldChange, and later calls can be forwarded to it.
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.layoutOcean);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, which drops any include bits. The includes
                // are invalidated directly on the next lines, so they still rebind.
                mDirtyFlags = 0x4L;
        }
        layoutMapview.invalidateAll();
        layoutOcean.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either include has some, so unbound work inside
        // an include keeps this method true.
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (layoutOcean.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so both includes observe their data under this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        layoutOcean.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutMapview and local field 1 is layoutOcean, matching the
                // order in which setContainedBinding registered them. Any other id falls through
                // and returns false.
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOcean((shawn.cxwl.com.hlj.databinding.LayoutMonitorOceanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // Only a whole-object change marks the include dirty. A notice with BR._all sets bit 0x1
        // and returns true, which asks for a rebind. Any other fieldId returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOcean(shawn.cxwl.com.hlj.databinding.LayoutMonitorOceanBinding LayoutOcean, int fieldId) {
        // Same rule as for layoutMapview, but this one sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings after this binding's own flags are cleared; each
        // include keeps and clears its own flags.
        executeBindingsOn(layoutMapview);
        executeBindingsOn(layoutOcean);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): layoutOcean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
