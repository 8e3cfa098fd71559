/*
 * Ties the special-service layout's views to typed fields. A static ID table tells mapBindings
 * where to put each named view in a 13-slot array. The constructor hands twelve of those views to
 * the superclass and keeps the LinearLayout root itself. One dirty-flag word, read and written
 * under this object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 * Invalidating sets the flag, requestRebind schedules a pass, and that pass clears the flag again.
 * No variables are accepted and no observable fields are watched, so a binding pass only resets
 * the flag.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class FragmentSpecialServiceBindingImpl extends FragmentSpecialServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view ID its slot in the bindings array. Slot 0 is kept for the root, so
        // the slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvFore, 2);
        sViewsWithIds.put(R.id.gridView1, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.tvComp, 5);
        sViewsWithIds.put(R.id.gridView2, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.tvTraffic, 8);
        sViewsWithIds.put(R.id.gridView4, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.tvAgri, 11);
        sViewsWithIds.put(R.id.gridView5, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpecialServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // entry to hold the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is bindings[4], the view put under R.id.divider1, and the second is
        // bindings[7], put under R.id.divider2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.GridView) bindings[3]
            , (android.widget.GridView) bindings[6]
            , (android.widget.GridView) bindings[9]
            , (android.widget.GridView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it; setRootTag below then attaches
        // this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from all ones to flag 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the starting all-ones value or the 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. An invalidateAll that runs
            // afterwards sets the flag again and asks for another pass.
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
