/*
 * Concrete binding for activity_main with no variables, no included layouts and no observed
 * fields. The constructor resolves the root ConstraintLayout and sixteen id-bearing views from one
 * mapBindings pass and stores them in the base type's final fields. mDirtyFlags exists only to
 * mark a pass pending: invalidateAll sets its single bit and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, null is passed to mapBindings and only the id lookups below
        // fill the array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 16 and slot 0 is the root ConstraintLayout, which gives the 17
        // passed to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.clTab, 2);
        sViewsWithIds.put(R.id.llTab, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.semiMenuView, 5);
        sViewsWithIds.put(R.id.waveView, 6);
        sViewsWithIds.put(R.id.ivTmp, 7);
        sViewsWithIds.put(R.id.llEvent1, 8);
        sViewsWithIds.put(R.id.ivEvent1, 9);
        sViewsWithIds.put(R.id.tvEvent1, 10);
        sViewsWithIds.put(R.id.llEvent2, 11);
        sViewsWithIds.put(R.id.ivEvent2, 12);
        sViewsWithIds.put(R.id.tvEvent2, 13);
        sViewsWithIds.put(R.id.llEvent3, 14);
        sViewsWithIds.put(R.id.ivEvent3, 15);
        sViewsWithIds.put(R.id.tvEvent3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; this is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tj.view.SemiMenuView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.tj.view.MainViewPager) bindings[1]
            , (com.tj.view.WaveView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag from the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for no variable; setting it just marks one pass
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, pending state is this one long and nothing else.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and returns true without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: every notice returns false, so field changes never schedule a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flag; no view is written, so the views keep whatever the
            // layout and activity code set.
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
