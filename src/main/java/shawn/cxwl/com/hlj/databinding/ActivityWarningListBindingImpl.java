/*
 * Concrete binding for the warning-list screen. mapBindings fills 21 slots from the view tree, the
 * constructor hands them to the abstract parent, and the one include, layout_title, is linked so
 * that its changes mark this binding dirty. Nothing in the layout is bound to data, so each pass
 * just clears mDirtyFlags and runs the title binding. The mask is read and written under
 * synchronized(this): 0x1 means the title include changed and 0x2 means a full invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityWarningListBindingImpl extends ActivityWarningListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at 0, the title include at 1, and the 19 views with ids at 2 through
        // 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The title include sits under the root (index 0) and is stored in slot 1, which the
        // constructor reads as reTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each id maps to the slot the constructor reads it from; for example R.id.cityListView is
        // 16, so cityListView comes from bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.llSelect, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.ll2, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.ll3, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.iv3, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.cityListView, 16);
        sViewsWithIds.put(R.id.tvNoData, 17);
        sViewsWithIds.put(R.id.gridView1, 18);
        sViewsWithIds.put(R.id.gridView2, 19);
        sViewsWithIds.put(R.id.gridView3, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWarningListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of root produces the slot array that the private constructor casts apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWarningListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because reTitle is the only observed include, and it is local
        // field 0. Arguments follow the parent's parameter order: tv1, for example, is bindings[7]
        // while ll1 is bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.GridView) bindings[18]
            , (android.widget.GridView) bindings[19]
            , (android.widget.GridView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag left on the root by mapping, so that setRootTag can tie the root
        // to this binding.
        this.mboundView0.setTag(null);
        // Linking reTitle routes its change notices into onFieldChange as local field 0.
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Schedules the first pass, which is needed for the title include ever to be bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit because there is only one include, which
                // uses 0x1; the bit values depend on how many includes a layout has.
                mDirtyFlags = 0x2L;
        }
        // The title is made dirty before requestRebind schedules the pass, so that pass covers it
        // too.
        reTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's mask is non-zero or the title binding has work of its own; the
     * title is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passing the owner on keeps lifecycle-aware observation in the title include tied to the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (reTitle) exists; any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // A change is recorded only when the whole include changed (BR._all); a notice about any
        // single field is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the title binding, so a change that arrives during that run
     * sets a bit again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }

    /**
     * The layout has no variables, so every id is accepted without effect and reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
