/*
 * Connects the marathon layout to FragmentMarathonBinding and drives two nested bindings for its
 * included layouts. The static tables tell mapBindings that slot 1 holds the map view include (its
 * binding goes to slot 3) and slot 2 holds the hour-forecast include (slot 4). Forty-five ids fill
 * slots 5–49, and slot 0 is the NestedScrollView root. Three dirty bits track state: bit 2 is set
 * by invalidateAll, and bits 0 and 1 are set when a nested binding reports a change through
 * onFieldChange. Lifecycle owner, invalidation, pending checks and execution are each passed on to
 * both nested bindings, so hasPendingBindings stays true while either child has work.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class FragmentMarathonBindingImpl extends FragmentMarathonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the array length. setIncludes(1, …) says the view in slot 1 contains an include
        // tagged layout_mapview; its binding is built from R.layout.layout_mapview and stored in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"layout_mapview"},
            new int[] {3},
            new int[] {R.layout.layout_mapview});
        // Same rule for slot 2: the hour-forecast include's binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_marathon_hour_forecast"},
            new int[] {4},
            new int[] {R.layout.layout_marathon_hour_forecast});
        // Ids start at 5 because slots 0–4 are taken by the root, the two include hosts and the
        // two nested bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTemp, 7);
        sViewsWithIds.put(R.id.tvRain, 8);
        sViewsWithIds.put(R.id.llContainerRain, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvWind, 11);
        sViewsWithIds.put(R.id.tvVisible, 12);
        sViewsWithIds.put(R.id.tvPressure, 13);
        sViewsWithIds.put(R.id.tvHumidity, 14);
        sViewsWithIds.put(R.id.etSearch, 15);
        sViewsWithIds.put(R.id.ivSearch, 16);
        sViewsWithIds.put(R.id.llEvent, 17);
        sViewsWithIds.put(R.id.ivEvent, 18);
        sViewsWithIds.put(R.id.tvEvent, 19);
        sViewsWithIds.put(R.id.llTraffic, 20);
        sViewsWithIds.put(R.id.ivTraffic, 21);
        sViewsWithIds.put(R.id.tvTraffic, 22);
        sViewsWithIds.put(R.id.llScene, 23);
        sViewsWithIds.put(R.id.ivScene, 24);
        sViewsWithIds.put(R.id.tvScene, 25);
        sViewsWithIds.put(R.id.emptyView, 26);
        sViewsWithIds.put(R.id.tvHour, 27);
        sViewsWithIds.put(R.id.tvHourly, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.hsHourList, 30);
        sViewsWithIds.put(R.id.llHourList, 31);
        sViewsWithIds.put(R.id.listView, 32);
        sViewsWithIds.put(R.id.clFifteen, 33);
        sViewsWithIds.put(R.id.tvFifteen, 34);
        sViewsWithIds.put(R.id.tvWeekChart, 35);
        sViewsWithIds.put(R.id.tvWeekList, 36);
        sViewsWithIds.put(R.id.divider3, 37);
        sViewsWithIds.put(R.id.clFore, 38);
        sViewsWithIds.put(R.id.lvWeekly, 39);
        sViewsWithIds.put(R.id.hScrollView2, 40);
        sViewsWithIds.put(R.id.llContainerFifteen, 41);
        sViewsWithIds.put(R.id.clLife, 42);
        sViewsWithIds.put(R.id.tvLife, 43);
        sViewsWithIds.put(R.id.tvLifeTime, 44);
        sViewsWithIds.put(R.id.dividerLife, 45);
        sViewsWithIds.put(R.id.gridViewLife, 46);
        sViewsWithIds.put(R.id.clReport, 47);
        sViewsWithIds.put(R.id.report, 48);
        sViewsWithIds.put(R.id.gridViewReport, 49);
    }
    /**
     * Slot 1, the host of the map view include. It has no id entry, so this field is the only
     * handle to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding, then gives both nested bindings the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        listViewTitle.setLifecycleOwner(lifecycleOwner);
    }
    public FragmentMarathonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 covers slots 0–49: the five fixed slots plus the 45 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentMarathonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes the nested bindings local fields 0 and 1, matching the
        // cases in onFieldChange. The third argument, clHour, is slot 2, the hour-forecast include
        // host.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (com.tj.view.ScrollviewGridview) bindings[46]
            , (com.tj.view.ScrollviewGridview) bindings[49]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[3]
            , (android.widget.ListView) bindings[32]
            , (shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.tj.view.ScrollviewListview) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the inflated layout left on the views that have no id entry (the slot 1
        // and slot 2 include hosts) and on the root.
        this.clHour.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each nested binding is attached to this one, so its rebind requests and change notices
        // go through the outer binding.
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.listViewTitle);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after the nested bindings are attached and all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2 in the mapping: the whole-binding flag, separate from the two
                // child bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before the single rebind request, so one pass executes all
        // three.
        layoutMapview.invalidateAll();
        listViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are then asked outside it, map
            // view first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No variables are declared, yet any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutMapview and 1 is listViewTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding Obj, int fieldId) {
        // Only a whole-binding change (BR._all) counts. It sets bit 0, so flags of 0 become 0x1L,
        // and returns true to request a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBinding Obj, int fieldId) {
        // Same rule as the map view handler, but it sets bit 1 (0x2L) for the hour-forecast
        // binding.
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
            // All three bits are cleared together, since this binding has no expressions of its
            // own to apply.
            mDirtyFlags = 0;
        }
        // Runs each child's bindings within this pass, map view first.
        executeBindingsOn(layoutMapview);
        executeBindingsOn(listViewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): listViewTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
