/*
 * Maps the fourteen named views of fragment_setting_push_warning into the fields of
 * FragmentSettingPushWarningBinding. mapBindings fills a fifteen-slot array, with the root
 * LinearLayout at 0 and the ids at 1 to 14 in the order listed. The private constructor reorders
 * the slots to fit the superclass's alphabetical parameters, then tags the root and requests a
 * pass. Nothing is bound to data, so the dirty flag is the only state, raised by invalidateAll and
 * cleared by executeBindings.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class FragmentSettingPushWarningBindingImpl extends FragmentSettingPushWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the listed order from 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.clCity, 1);
        sViewsWithIds.put(R.id.tvPushCity, 2);
        sViewsWithIds.put(R.id.tvCityName, 3);
        // tv_modify is the one id here not spelled like its field, tvModify. It still takes slot
        // 4.
        sViewsWithIds.put(R.id.tv_modify, 4);
        sViewsWithIds.put(R.id.clWarning, 5);
        sViewsWithIds.put(R.id.tvPush, 6);
        sViewsWithIds.put(R.id.ivPush, 7);
        sViewsWithIds.put(R.id.tvWarningLevel, 8);
        sViewsWithIds.put(R.id.tvWarningOrder, 9);
        sViewsWithIds.put(R.id.llWarning, 10);
        sViewsWithIds.put(R.id.clRed, 11);
        sViewsWithIds.put(R.id.clOrange, 12);
        sViewsWithIds.put(R.id.clYellow, 13);
        sViewsWithIds.put(R.id.clBlue, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingPushWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root slot plus the fourteen ids above. An id added to the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPushWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass's alphabetical order. For example, clBlue comes first
        // but uses slot 14, and clCity second uses slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag after mapping has read it. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock shared with invalidateAll, so the two never interleave.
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
