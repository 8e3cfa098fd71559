/*
 * Concrete binding for the minute-fall layout. The title child binding takes slot 1, the map-view
 * child binding takes slot 2, fourteen id-mapped views fill slots 3 to 16 and the root takes slot
 * 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each call on to both
 * children explicitly. Dirty bits 0x1 and 0x2 record whole-object changes reported by the map-view
 * and title children, and 0x4 marks a full invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityMinuteFallBindingImpl extends ActivityMinuteFallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the slot count passed to mapBindings. Index 0 in setIncludes places
        // both included layouts directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_mapview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title,
                R.layout.layout_mapview});
        sViewsWithIds = new SparseIntArray();
        // These slots continue after the two include slots, so slots 0 through 16 are numbered
        // without gaps.
        sViewsWithIds.put(R.id.clRainBg, 3);
        sViewsWithIds.put(R.id.clRain, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.tvAddr, 6);
        sViewsWithIds.put(R.id.tvRain, 7);
        sViewsWithIds.put(R.id.llContainer3, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.clShare, 10);
        sViewsWithIds.put(R.id.ivRank, 11);
        sViewsWithIds.put(R.id.ivLegend, 12);
        sViewsWithIds.put(R.id.llSeekBar, 13);
        sViewsWithIds.put(R.id.ivPlay, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMinuteFallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMinuteFallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the map-view child and field 1 is the title child,
        // matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the container of the child, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.layoutMapview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass refreshes them as well as this
        // binding.
        reTitle.invalidateAll();
        layoutMapview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in either child also counts.
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutMapview.hasPendingBindings()) {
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
        // Passed on to both children so that they use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. For example, flags of 0x0 become 0x1
        // and returning true asks for a rebind. Any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during their execution sets a bit that survives until the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): reTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
