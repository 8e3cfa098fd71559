/*
 * Concrete binding for activity_fact_check. The public constructor asks the base class to walk the
 * inflated tree into a 16-slot array, using the static id-to-slot table. The private constructor
 * then hands those slots to the parent's final fields: slot 0 is the root, slot 1 the included
 * title binding, and slots 2 to 15 the views with ids. One dirty-flag word, guarded by
 * synchronized(this), tracks pending work. invalidateAll, onFieldChange and executeBindings set,
 * raise and clear it, and also pass the work on to the nested title binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityFactCheckBindingImpl extends ActivityFactCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the slot count given to mapBindings; the include sits under slot 0, the
        // root, is tagged layout_title and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Example: the view with R.id.tv1 is stored in bindings[5], which the private constructor
        // passes as the tv1 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer1, 2);
        sViewsWithIds.put(R.id.llItemTitle, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.iv2, 9);
        sViewsWithIds.put(R.id.ll3, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.iv3, 12);
        sViewsWithIds.put(R.id.listViewRank, 13);
        sViewsWithIds.put(R.id.clNoData, 14);
        sViewsWithIds.put(R.id.ivNoData, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFactCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFactCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title binding is observed as local field 0, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LayoutTitleBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag the root carried while being mapped; setRootTag then stores this binding
        // on the root view instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Replaces the all-ones starting value with flag 1 alone, so the first executeBindings
        // pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts too, even when this binding's own flags
        // are zero.
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(LayoutTitleBinding ReTitle, int fieldId) {
        // Only a whole-object change marks bit 0. For example, flags 0x2 become 0x3 and true is
        // returned; any other field id leaves the flags alone and returns false.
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
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
