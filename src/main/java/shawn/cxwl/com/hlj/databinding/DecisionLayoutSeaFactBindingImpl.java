/*
 * Wires a layout whose root ConstraintLayout holds two included layouts (a map view and a list
 * title) and eight id'd views into the abstract binding's fields. The constructor fills a 13-slot
 * array through mapBindings, casts the slots into superclass fields, adopts the two included
 * bindings and marks everything dirty. Changes reported for local fields 0 and 1 set their own
 * bits in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to both included bindings, so they rebind together with this one.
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

import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class DecisionLayoutSeaFactBindingImpl extends DecisionLayoutSeaFactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 (clMap) contains the layout_mapview include, and that include's
        // binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mapview"},
            new int[] {3},
            new int[] {R.layout.layout_mapview});
        // Likewise, slot 2 (clList) holds the adapter_decision_temp include, which is mapped to
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"adapter_decision_temp"},
            new int[] {4},
            new int[] {R.layout.adapter_decision_temp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.tvFactTitle, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.layoutLevel, 8);
        sViewsWithIds.put(R.id.station1, 9);
        sViewsWithIds.put(R.id.layoutCount, 10);
        sViewsWithIds.put(R.id.station2, 11);
        sViewsWithIds.put(R.id.layoutProportion, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DecisionLayoutSeaFactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, the two include containers 1–2, the two included bindings 3–4 and the
        // eight ids 5–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DecisionLayoutSeaFactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the included bindings handled in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order, so
        // clList takes slot 2 while clMap takes slot 1.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LayoutMapviewBinding) bindings[3]
            , (LinearLayout) bindings[12]
            , (ScrollviewListview) bindings[7]
            , (AdapterDecisionTempBinding) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        this.clList.setTag(null);
        this.clMap.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each included binding, so their rebind requests
        // are routed through this one.
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.listViewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x4). The children are invalidated separately
                // below, so the next pass rebinds them too.
                mDirtyFlags = 0x4L;
        }
        layoutMapview.invalidateAll();
        listViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, even when this binding's own flags
        // are clear.
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (listViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared: any id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their observation follows this binding's
        // lifecycle.
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        listViewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutMapview and 1 is listViewTitle, matching the bit mapping 0x1 and
        // 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeListViewTitle((AdapterDecisionTempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(LayoutMapviewBinding layoutMapview, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, and a true return is
        // what makes the base class request a rebind. For example, flags of 0 become 1, and
        // hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewTitle(AdapterDecisionTempBinding listViewTitle, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a bit set while they
            // execute stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work, the map view first and then
        // the list title.
        executeBindingsOn(layoutMapview);
        executeBindingsOn(listViewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): listViewTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
