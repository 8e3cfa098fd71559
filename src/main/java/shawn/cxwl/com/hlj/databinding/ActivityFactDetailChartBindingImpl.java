/*
 * Concrete binding for activity_fact_detail_chart. The public constructor has the base class walk
 * the inflated tree into 17 slots, using the static tables, and the private constructor passes
 * those slots to the parent's final fields. One dirty-flag word, guarded by synchronized(this),
 * tracks pending work. invalidateAll and onFieldChange raise it, and executeBindings clears it.
 * Each of these, along with hasPendingBindings and setLifecycleOwner, also reaches into the nested
 * title binding so that binding stays in step with this one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityFactDetailChartBindingImpl extends ActivityFactDetailChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the included title binding at 1, and the views with ids at 2 to
        // 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Ids run section by section: clRain 2, tvRain 3, llContainer1 4, then clTemp 5, and so
        // on, so tvRain receives bindings[3].
        sViewsWithIds.put(R.id.clRain, 2);
        sViewsWithIds.put(R.id.tvRain, 3);
        sViewsWithIds.put(R.id.llContainer1, 4);
        sViewsWithIds.put(R.id.clTemp, 5);
        sViewsWithIds.put(R.id.tvTemp, 6);
        sViewsWithIds.put(R.id.llContainer2, 7);
        sViewsWithIds.put(R.id.clWind, 8);
        sViewsWithIds.put(R.id.tvWind, 9);
        sViewsWithIds.put(R.id.llContainer3, 10);
        sViewsWithIds.put(R.id.clHumidity, 11);
        sViewsWithIds.put(R.id.tvHumidity, 12);
        sViewsWithIds.put(R.id.llContainer4, 13);
        sViewsWithIds.put(R.id.clVisible, 14);
        sViewsWithIds.put(R.id.tvVisible, 15);
        sViewsWithIds.put(R.id.llContainer5, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFactDetailChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFactDetailChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: clHumidity, the first view argument, is bindings[11], because the parent
        // constructor lists its fields in its own order, not slot order. The leading 1 is the one
        // observed local field, the title binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LayoutTitleBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Leaves flag 1 set, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so 0x2 is the only pending flag until the title
                // binding reports a change.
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
        // Nested pending work counts even when this binding's own flags are zero.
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
        // Forwards the owner so the included title binding observes the same lifecycle.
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
        // Only a whole-object change sets bit 0. For example, 0x2 becomes 0x3 and true is
        // returned; other field ids return false and leave the flags alone.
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
            // Clearing before the nested pass means a change raised during it sets a fresh bit for
            // the next pass.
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
