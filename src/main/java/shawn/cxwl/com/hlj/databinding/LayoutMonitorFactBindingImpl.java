/*
 * Concrete binding for layout_monitor_fact that resolves its thirty views in one pass. The static
 * table gives each view id a slot from 1 to 30, mapBindings walks root and fills a 31-slot array,
 * and the constructor casts each slot into the matching parent field. No variables or observed
 * fields exist, so the dirty-flag logic only records whether a rebind was requested: invalidateAll
 * sets the flag and asks for a rebind, and executeBindings clears it under the same lock.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class LayoutMonitorFactBindingImpl extends LayoutMonitorFactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the field order. clFact gets 1, but the next field,
        // clFactItem, gets 22 and clLegend gets 18. Slot 0 is the root LinearLayout, which is why
        // the array size is 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFact, 1);
        sViewsWithIds.put(R.id.tvLayerName, 2);
        sViewsWithIds.put(R.id.tvLayerTime, 3);
        sViewsWithIds.put(R.id.tvLayerArea, 4);
        sViewsWithIds.put(R.id.tvMapType, 5);
        sViewsWithIds.put(R.id.llStartButtons, 6);
        sViewsWithIds.put(R.id.ivStartButtons, 7);
        sViewsWithIds.put(R.id.llLocation, 8);
        sViewsWithIds.put(R.id.llScreenShot, 9);
        sViewsWithIds.put(R.id.llFullScreen, 10);
        sViewsWithIds.put(R.id.tvAreaSelect, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.ivMinuse, 13);
        sViewsWithIds.put(R.id.ivZD, 14);
        sViewsWithIds.put(R.id.ivGJ, 15);
        sViewsWithIds.put(R.id.ivJZ, 16);
        sViewsWithIds.put(R.id.ivLuoqu, 17);
        sViewsWithIds.put(R.id.clLegend, 18);
        sViewsWithIds.put(R.id.llLegend, 19);
        sViewsWithIds.put(R.id.ivLegend1, 20);
        sViewsWithIds.put(R.id.ivLegend2, 21);
        sViewsWithIds.put(R.id.clFactItem, 22);
        sViewsWithIds.put(R.id.llFactItem, 23);
        sViewsWithIds.put(R.id.tvFactItem, 24);
        sViewsWithIds.put(R.id.tvFactRank, 25);
        sViewsWithIds.put(R.id.llContainerItem, 26);
        sViewsWithIds.put(R.id.ivLayerPlay, 27);
        sViewsWithIds.put(R.id.llCursor, 28);
        sViewsWithIds.put(R.id.ivCursor, 29);
        sViewsWithIds.put(R.id.llContainerFact, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings builds the filled array first and the private constructor then consumes it;
     * chaining through this(...) lets the array exist before the super call runs.
     */
    public LayoutMonitorFactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the id in the table naming a view of that class. For example, ivAdd is
     * read from bindings[12] because R.id.ivAdd was put at 12; a view of another class there would
     * throw ClassCastException.
     */
    private LayoutMonitorFactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only flag this class defines, so the outcome
                // is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings has not
            // run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; the id and value are ignored, and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under the lock, so an invalidateAll that lands after this point
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
