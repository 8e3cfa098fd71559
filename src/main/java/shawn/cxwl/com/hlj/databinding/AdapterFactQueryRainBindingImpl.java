/*
 * Concrete binding for adapter_fact_query_rain. A static table maps each of the twenty-one view
 * ids to a slot. The public constructor has mapBindings fill an array from the tree in one walk,
 * and the private constructor hands those slots to the parent in its parameter order. After the
 * root is tagged, invalidateAll schedules a pass. executeBindings only resets the dirty flag,
 * since the layout binds no data.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class AdapterFactQueryRainBindingImpl extends AdapterFactQueryRainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Station name takes slot 1. Set k then takes divider 4k-2, LinearLayout 4k-1, value
        // TextView 4k and ImageView 4k+1. For example, set 3 uses slots 10 to 13, and set 5 uses
        // 18 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStationName, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.llValue1, 3);
        sViewsWithIds.put(R.id.tvValue1, 4);
        sViewsWithIds.put(R.id.ivValue1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.llValue2, 7);
        sViewsWithIds.put(R.id.tvValue2, 8);
        sViewsWithIds.put(R.id.ivValue2, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.llValue3, 11);
        sViewsWithIds.put(R.id.tvValue3, 12);
        sViewsWithIds.put(R.id.ivValue3, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.llValue4, 15);
        sViewsWithIds.put(R.id.tvValue4, 16);
        sViewsWithIds.put(R.id.ivValue4, 17);
        sViewsWithIds.put(R.id.divider5, 18);
        sViewsWithIds.put(R.id.llValue5, 19);
        sViewsWithIds.put(R.id.tvValue5, 20);
        sViewsWithIds.put(R.id.ivValue5, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFactQueryRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus twenty-one views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdapterFactQueryRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent order, not table order. bindings[2] (divider1) comes first,
        // and bindings[1] (tvStationName) comes sixteenth, just before the five value texts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root, which mapBindings fills without any id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Links this binding to root so DataBindingUtil can return it from that view.
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No cases, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock leaves a concurrent invalidateAll either
            // handled here or pending for the next pass. No view is written afterwards.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
