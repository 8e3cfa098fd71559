/*
 * Concrete binding for the weather-radar screen. mapBindings collects 9 slots from the view tree,
 * the private constructor casts them into the parent's fields, and the single include,
 * layout_title, is linked so that its changes reach onFieldChange. With no variables or
 * expressions in the layout, each pass only clears mDirtyFlags and runs the title binding.
 * mDirtyFlags is guarded by synchronized(this); 0x1 means the title changed and 0x2 means a full
 * invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityWeatherRadarBindingImpl extends ActivityWeatherRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the title include at 1, and the seven views with ids at 2
        // through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Puts layout_title under the root (index 0) in slot 1, where the constructor reads it as
        // reTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Slot numbers are what the constructor indexes by; for example R.id.gridView maps to 8,
        // so the RecyclerView comes from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llColumn, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.ivExpand, 4);
        sViewsWithIds.put(R.id.clSeekbar, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.gridView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeatherRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers reTitle as local field 0. Arguments follow the parent's
        // parameter order, so clSeekbar, the first argument, is bindings[5].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.tj.view.ZoomableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping marker on the root before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        // Schedules the first pass so that the title include gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in replaces any partial bits with the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated before the rebind is requested, so it is rebound in the same
        // pass.
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of the mask is inside the lock; the title binding is then asked
        // separately.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the title include observes against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is reTitle; any other id falls through to false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // Only a change to the whole include (BR._all) sets 0x1; a notice about a single field
        // returns false.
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
        // Clearing before running the include means a change that arrives mid-pass sets a bit
        // again and gets its own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }

    /**
     * There are no layout variables, so every id is ignored and reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
