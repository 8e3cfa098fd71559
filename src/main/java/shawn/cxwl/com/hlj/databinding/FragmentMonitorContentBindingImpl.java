/*
 * Concrete binding for the monitor content layout. It locates 20 slots in the inflated tree: the
 * root at slot 0, six included sub-layout bindings at slots 1 to 6, and thirteen views found by id
 * at slots 7 to 19. These go to the abstract parent, and every later binding operation is
 * forwarded to the six children. The layout has no variables of its own, so executeBindings only
 * clears its flags and runs the children. A dirty-bit long, guarded by the instance monitor,
 * records which child reported a whole-object change, and bit 64 marks a full invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import shawn.cxwl.com.hlj.R;

public class FragmentMonitorContentBindingImpl extends FragmentMonitorContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 slots: 0 for the root, 1 to 6 for includes, 7 to 19 for id-mapped views. This count
        // must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The three arrays run in parallel, so position i gives one include's name, slot and
        // layout. For example, layout_monitor_fact goes to slot 5, which the constructor casts to
        // LayoutMonitorFactBinding.
        sIncludes.setIncludes(0, new String[]{"layout_mapview", "layout_monitor_flc", "layout_monitor_ocean", "layout_monitor_water", "layout_monitor_fact", "layout_monitor_radar"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.layout_mapview, R.layout.layout_monitor_flc, R.layout.layout_monitor_ocean, R.layout.layout_monitor_water, R.layout.layout_monitor_fact, R.layout.layout_monitor_radar});
        // Maps resource ids to the slots the constructor reads; for example, R.id.tvFileTime lands
        // in slot 17 and becomes the tvFileTime field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBanner, 7);
        sViewsWithIds.put(R.id.ivMenu, 8);
        sViewsWithIds.put(R.id.hScrollView, 9);
        sViewsWithIds.put(R.id.llContainer, 10);
        sViewsWithIds.put(R.id.llEndButtons, 11);
        sViewsWithIds.put(R.id.ivEndButtons, 12);
        sViewsWithIds.put(R.id.clEndButtons, 13);
        sViewsWithIds.put(R.id.ivOcean, 14);
        sViewsWithIds.put(R.id.ivWater, 15);
        sViewsWithIds.put(R.id.ivFlc, 16);
        sViewsWithIds.put(R.id.tvFileTime, 17);
        sViewsWithIds.put(R.id.ivRadar, 18);
        sViewsWithIds.put(R.id.ivCloud, 19);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll sets 64. Bits 1, 2, 4, 8, 16
     * and 32 belong to ocean, mapview, water, radar, fact and flc, following the cases of
     * onFieldChange.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonitorContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 6 observed local fields, one per include. The casts skip around because they follow the
        // parent's parameter order, not slot order: clBanner comes from slot 7 and ivCloud from
        // slot 19.
        super(bindingComponent, root, 6
                , (ConstraintLayout) objs[7]
                , (ConstraintLayout) objs[13]
                , (HorizontalScrollView) objs[9]
                , (ImageView) objs[19]
                , (ImageView) objs[12]
                , (ImageView) objs[16]
                , (ImageView) objs[8]
                , (ImageView) objs[14]
                , (ImageView) objs[18]
                , (ImageView) objs[15]
                , (LayoutMonitorFactBinding) objs[5]
                , (LayoutMonitorFlcBinding) objs[2]
                , (LayoutMapviewBinding) objs[1]
                , (LayoutMonitorOceanBinding) objs[3]
                , (LayoutMonitorRadarBinding) objs[6]
                , (LayoutMonitorWaterBinding) objs[4]
                , (LinearLayout) objs[10]
                , (ConstraintLayout) objs[11]
                , (ConstraintLayout) objs[0]
                , (TextView) objs[17]
        );
        // Each include is registered as contained so the parent's rebinds and lifecycle reach it.
        this.setContainedBinding(this.layoutFact);
        this.setContainedBinding(this.layoutFlc);
        this.setContainedBinding(this.layoutMapview);
        this.setContainedBinding(this.layoutOcean);
        this.setContainedBinding(this.layoutRadar);
        this.setContainedBinding(this.layoutWater);
        // The root at slot 0 is passed as monitorContent and loses the tag mapBindings used to
        // find it.
        this.monitorContent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 1 shifted left by 6, one bit above the six per-child bits, and it replaces any
            // of them that were set.
            this.mDirtyFlags = 64L;
        }
        // Children are invalidated in slot order, 1 to 6.
        this.layoutMapview.invalidateAll();
        this.layoutFlc.invalidateAll();
        this.layoutOcean.invalidateAll();
        this.layoutWater.invalidateAll();
        this.layoutFact.invalidateAll();
        this.layoutRadar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first child with pending work, so a later child is checked only when every
        // earlier one reports none.
        if (this.layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (this.layoutFlc.hasPendingBindings()) {
            return true;
        }
        if (this.layoutOcean.hasPendingBindings()) {
            return true;
        }
        if (this.layoutWater.hasPendingBindings()) {
            return true;
        }
        if (this.layoutFact.hasPendingBindings()) {
            return true;
        }
        if (this.layoutRadar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so the included layouts share one lifecycle.
        this.layoutMapview.setLifecycleOwner(lifecycleOwner);
        this.layoutFlc.setLifecycleOwner(lifecycleOwner);
        this.layoutOcean.setLifecycleOwner(lifecycleOwner);
        this.layoutWater.setLifecycleOwner(lifecycleOwner);
        this.layoutFact.setLifecycleOwner(lifecycleOwner);
        this.layoutRadar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: ocean is field 0 but slot 3. The field id
        // decides the bit, so case 0 ends up setting bit 1.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutOcean((LayoutMonitorOceanBinding) object, fieldId);
            case 1:
                return this.onChangeLayoutMapview((LayoutMapviewBinding) object, fieldId);
            case 2:
                return this.onChangeLayoutWater((LayoutMonitorWaterBinding) object, fieldId);
            case 3:
                return this.onChangeLayoutRadar((LayoutMonitorRadarBinding) object, fieldId);
            case 4:
                return this.onChangeLayoutFact((LayoutMonitorFactBinding) object, fieldId);
            case 5:
                return this.onChangeLayoutFlc((LayoutMonitorFlcBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOcean(LayoutMonitorOceanBinding layoutOcean, int fieldId) {
        // Only fieldId 0, a whole-object change of the child, marks it dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMapview(LayoutMapviewBinding layoutMapview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutWater(LayoutMonitorWaterBinding layoutWater, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutRadar(LayoutMonitorRadarBinding layoutRadar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutFact(LayoutMonitorFactBinding layoutFact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Fact is local field 4 and sets bit 16; its include slot is 5.
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutFlc(LayoutMonitorFlcBinding layoutFlc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change reported while a child executes sets a fresh bit for
            // the next pass instead of being erased.
            this.mDirtyFlags = 0L;
        }
        // Children run in slot order: mapview, flc, ocean, water, fact, radar.
        ViewDataBinding.executeBindingsOn(this.layoutMapview);
        ViewDataBinding.executeBindingsOn(this.layoutFlc);
        ViewDataBinding.executeBindingsOn(this.layoutOcean);
        ViewDataBinding.executeBindingsOn(this.layoutWater);
        ViewDataBinding.executeBindingsOn(this.layoutFact);
        ViewDataBinding.executeBindingsOn(this.layoutRadar);
    }
}
