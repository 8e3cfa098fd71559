/*
 * Concrete binding for layout_monitor_ocean that owns a child binding for an included
 * adapter_monitor_ocean layout. The static tables tell mapBindings to put the child binding in
 * slot 1, the TextView and ListView in slots 2 and 3, and the root LinearLayout in slot 0. The
 * child is registered as local field 0, so its changes mark bit 0x1 dirty, while invalidateAll
 * sets bit 0x2 and cascades to the child. hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the child, so parent and child stay in step.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class LayoutMonitorOceanBindingImpl extends LayoutMonitorOceanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. setIncludes records that the view in slot 0 contains one include
        // named adapter_monitor_ocean, whose binding is built from that layout id and stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_monitor_ocean"},
            new int[] {1},
            new int[] {shawn.cxwl.com.hlj.R.layout.adapter_monitor_ocean});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOceanTitle, 2);
        sViewsWithIds.put(R.id.lvOcean, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMonitorOceanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMonitorOceanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves the one tracked field that
        // setContainedBinding later gives to the child binding.
        super(bindingComponent, root, 1
            , (shawn.cxwl.com.hlj.databinding.AdapterMonitorOceanBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This call must come after super, because adapterMonitorOcean is only assigned there; it
        // routes the child's change notifications into onFieldChange with local field id 0.
        setContainedBinding(this.adapterMonitorOcean);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the child, so a full refresh covers the
        // included layout too.
        adapterMonitorOcean.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending when its own flags are clear but the child still has
        // work queued.
        if (adapterMonitorOcean.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        adapterMonitorOcean.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterMonitorOcean((shawn.cxwl.com.hlj.databinding.AdapterMonitorOceanBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the child sets bit 0x1 and returns true; any other field id
     * marks nothing and returns false.
     */
    private boolean onChangeAdapterMonitorOcean(shawn.cxwl.com.hlj.databinding.AdapterMonitorOceanBinding AdapterMonitorOcean, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(adapterMonitorOcean);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterMonitorOcean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
