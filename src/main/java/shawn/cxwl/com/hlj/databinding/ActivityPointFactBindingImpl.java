/*
 * Concrete binding for the point-fact screen. mapBindings fills a 24-slot array from the static
 * tables, with the root in slot 0, the nested title binding in slot 1 and the views with ids in
 * slots 2 to 23. The constructor casts those slots into the parent's 23 fields, ties the title
 * binding to this one and schedules a first rebind. Bit 0 of the dirty mask marks a title change
 * and bit 1 a full invalidation. With no variables or expressions, executing bindings only clears
 * the mask and runs the title binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.MapView;

import shawn.cxwl.com.hlj.R;

public class ActivityPointFactBindingImpl extends ActivityPointFactBinding {
    /**
     * Sized for 24 slots: the root, one included binding and 22 views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root in slot 0 hosts the title include, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        // Views with ids take slots 2 to 23; for example, seekBar gets slot 22, which the
        // constructor casts to SeekBar.
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.clShare, 3);
        sViewsWithIds.put(R.id.hScrollView, 4);
        sViewsWithIds.put(R.id.tvTemp, 5);
        sViewsWithIds.put(R.id.ivTemp, 6);
        sViewsWithIds.put(R.id.tvHumidity, 7);
        sViewsWithIds.put(R.id.ivHumidity, 8);
        sViewsWithIds.put(R.id.tvWind, 9);
        sViewsWithIds.put(R.id.ivWind, 10);
        sViewsWithIds.put(R.id.tvVisible, 11);
        sViewsWithIds.put(R.id.ivVisible, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.ivPoint, 14);
        sViewsWithIds.put(R.id.ivLayer, 15);
        sViewsWithIds.put(R.id.ivSwitch, 16);
        sViewsWithIds.put(R.id.ivLocation, 17);
        sViewsWithIds.put(R.id.ivLegend, 18);
        sViewsWithIds.put(R.id.imageLegend, 19);
        sViewsWithIds.put(R.id.llSeekBar, 20);
        sViewsWithIds.put(R.id.ivPlay, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.tvTime, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPointFactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill all 24 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityPointFactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers reTitle. The casts follow the parent's parameter
        // order, so clShare (slot 3) comes first and tvWind (slot 9) last.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (HorizontalScrollView) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[8]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[20]
                , (MapView) bindings[2]
                , (LayoutTitleBinding) bindings[1]
                , (SeekBar) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        // Marks the title binding as contained, so its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.reTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was used during mapping and is cleared once the slots are filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after reTitle is assigned and contained, because invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the full-invalidation bit, dropping a pending title bit
            // that the next line covers.
            mDirtyFlags = 0x2L;
        }
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding is checked only when this binding's own mask is already zero.
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the only registered field, the title binding; any other id reports
            // no change.
            case 0:
                return onChangeReTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReTitle(LayoutTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole object, sets bit 0 and asks for a rebind by returning
            // true.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the title binding runs, so a change raised during that run leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
