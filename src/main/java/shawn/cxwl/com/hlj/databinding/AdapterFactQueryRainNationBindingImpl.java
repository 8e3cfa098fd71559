/*
 * Concrete binding for adapter_fact_query_rain_nation. A static table assigns each of the sixteen
 * view ids a slot. mapBindings fills those slots in one walk of the tree, and the private
 * constructor forwards them to the parent. The root is then tagged with this binding and a first
 * pass is scheduled. The dirty-flag cycle runs as usual, but executeBindings never touches a view,
 * because the layout has no data expressions.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class AdapterFactQueryRainNationBindingImpl extends AdapterFactQueryRainNationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Station name is slot 1. Set k then uses 3k-1 for its LinearLayout, 3k for its TextView
        // and 3k+1 for its ImageView, so set 4 maps to slots 11, 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStationNameNation, 1);
        sViewsWithIds.put(R.id.llValue1Nation, 2);
        sViewsWithIds.put(R.id.tvValue1Nation, 3);
        sViewsWithIds.put(R.id.ivValue1Nation, 4);
        sViewsWithIds.put(R.id.llValue2Nation, 5);
        sViewsWithIds.put(R.id.tvValue2Nation, 6);
        sViewsWithIds.put(R.id.ivValue2Nation, 7);
        sViewsWithIds.put(R.id.llValue3Nation, 8);
        sViewsWithIds.put(R.id.tvValue3Nation, 9);
        sViewsWithIds.put(R.id.ivValue3Nation, 10);
        sViewsWithIds.put(R.id.llValue4Nation, 11);
        sViewsWithIds.put(R.id.tvValue4Nation, 12);
        sViewsWithIds.put(R.id.ivValue4Nation, 13);
        sViewsWithIds.put(R.id.llValue5Nation, 14);
        sViewsWithIds.put(R.id.tvValue5Nation, 15);
        sViewsWithIds.put(R.id.ivValue5Nation, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFactQueryRainNationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus sixteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterFactQueryRainNationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the table. bindings[4] (ivValue1Nation) goes
        // first, and bindings[1] (tvStationNameNation) goes eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root view, which has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookups through DataBindingUtil.
        setRootTag(root);
        // Schedules the first pass and sets the flag that hasPendingBindings reports.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no cases, a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock shared with invalidateAll, so no
            // request is lost between the read and the clear.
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
