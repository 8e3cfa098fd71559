/*
 * Maps the observe-car screen's view tree into a 37-slot array, turns those slots into typed
 * fields, and passes every binding operation on to four nested layout bindings: the title, the map
 * and two hour-forecast blocks. The static tables tell mapBindings which slot each view with an id
 * and each include goes into. The constructor then casts the slots into the superclass fields,
 * links the nested bindings and schedules a first rebind. Dirty state is one long bit mask guarded
 * by synchronizing on this: bits 0 to 3 mark a changed nested binding and bit 4 marks a full
 * invalidation. The layout has no variables or expressions, so executing bindings only clears the
 * mask and runs each nested binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class ActivityObserveCarBindingImpl extends ActivityObserveCarBinding {
    /**
     * Include table sized to the 37 slots; each setIncludes entry names the slot whose view hosts
     * the include and the slot that receives the include's binding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(37);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0, the root, hosts the title include, whose binding lands in slot 4; slot 1 hosts
        // the map include into slot 5, and slots 2 and 3 each host a forecast include, into slots
        // 6 and 7.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
        sIncludes.setIncludes(1, new String[]{"layout_mapview"}, new int[]{5}, new int[]{R.layout.layout_mapview});
        sIncludes.setIncludes(2, new String[]{"layout_marathon_hour_forecast"}, new int[]{6}, new int[]{R.layout.layout_marathon_hour_forecast});
        sIncludes.setIncludes(3, new String[]{"layout_marathon_hour_forecast"}, new int[]{7}, new int[]{R.layout.layout_marathon_hour_forecast});
        // Each remaining view with an id gets a fixed slot from 8 to 36; the constructor reads the
        // same indices back, so changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.ivCar, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.tvStationName, 13);
        sViewsWithIds.put(R.id.tvMinute, 14);
        sViewsWithIds.put(R.id.tvMinuteTime, 15);
        sViewsWithIds.put(R.id.dividerMinute, 16);
        sViewsWithIds.put(R.id.hsMinuteList, 17);
        sViewsWithIds.put(R.id.llMinuteList, 18);
        sViewsWithIds.put(R.id.tvHour, 19);
        sViewsWithIds.put(R.id.tvHourlyTime, 20);
        sViewsWithIds.put(R.id.dividerHour, 21);
        sViewsWithIds.put(R.id.hsHourList, 22);
        sViewsWithIds.put(R.id.llHourList, 23);
        sViewsWithIds.put(R.id.listView, 24);
        sViewsWithIds.put(R.id.clRadar, 25);
        sViewsWithIds.put(R.id.hScrollView, 26);
        sViewsWithIds.put(R.id.llColumn, 27);
        sViewsWithIds.put(R.id.imageView, 28);
        sViewsWithIds.put(R.id.ivExpand, 29);
        sViewsWithIds.put(R.id.clSeekbar, 30);
        sViewsWithIds.put(R.id.ivPlay, 31);
        sViewsWithIds.put(R.id.llContainer, 32);
        sViewsWithIds.put(R.id.gridView, 33);
        sViewsWithIds.put(R.id.clReport, 34);
        sViewsWithIds.put(R.id.report, 35);
        sViewsWithIds.put(R.id.gridViewReport, 36);
    }

    /**
     * Root view from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only the
     * full-invalidation bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityObserveCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 37-slot array from the two static tables
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityObserveCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four nested bindings that onFieldChange handles.
        // The casts follow the superclass constructor's parameter order; for example, etSearch was
        // put in slot 9, so bindings[9] is cast to EditText.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (LayoutTitleBinding) bindings[4]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[12]
                , (EditText) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (com.tj.view.ScrollviewGridview) bindings[36]
                , (android.widget.HorizontalScrollView) bindings[26]
                , (android.widget.HorizontalScrollView) bindings[22]
                , (android.widget.HorizontalScrollView) bindings[17]
                , (com.tj.view.ZoomableImageView) bindings[28]
                , (ImageView) bindings[11]
                , (ImageView) bindings[29]
                , (ImageView) bindings[31]
                , (ImageView) bindings[10]
                , (LayoutMapviewBinding) bindings[5]
                , (ListView) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[18]
                , (LayoutMarathonHourForecastBinding) bindings[7]
                , (LayoutMarathonHourForecastBinding) bindings[6]
                , (TextView) bindings[35]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
        );
        // Slots 3 and 2 are the layouts that host the forecast includes; their tags let
        // mapBindings find them and are cleared once the slots are filled.
        this.clHour.setTag(null);
        this.clMinute.setTag(null);
        // Marks each nested binding as contained by this one, so a rebind requested on a nested
        // binding is passed up here.
        setContainedBinding(this.clTitle);
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.lvTitleHour);
        setContainedBinding(this.lvTitleMinute);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a binding lookup from the root view returns it.
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending per-child bits are replaced by bit 4 (0x10),
        // which alone marks the whole layout stale.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, because a full refresh of this layout consists
        // only of their work.
        clTitle.invalidateAll();
        layoutMapview.invalidateAll();
        lvTitleMinute.invalidateAll();
        lvTitleHour.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first under the lock, then the nested bindings in the order title,
        // map, minute, hour. It returns true at the first one with work pending and false only
        // when all of them are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (lvTitleMinute.hasPendingBindings()) {
            return true;
        }
        if (lvTitleHour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding, so all four observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        lvTitleMinute.setLifecycleOwner(lifecycleOwner);
        lvTitleHour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the nested binding's registration slot: 0 map, 1 hour forecast, 2 minute
        // forecast, 3 title. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutMapview((LayoutMapviewBinding) object, fieldId);
            case 1:
                return onChangeLvTitleHour((LayoutMarathonHourForecastBinding) object, fieldId);
            case 2:
                return onChangeLvTitleMinute((LayoutMarathonHourForecastBinding) object, fieldId);
            case 3:
                return onChangeClTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMapview(LayoutMapviewBinding ViewModel, int fieldId) {
        // Only fieldId 0, which stands for the whole object, sets bit 0 (0x1) and returns true;
        // every other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLvTitleHour(LayoutMarathonHourForecastBinding ViewModel, int fieldId) {
        // Same rule as the map handler, but for bit 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLvTitleMinute(LayoutMarathonHourForecastBinding ViewModel, int fieldId) {
        // Same rule, for bit 2 (0x4).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeClTitle(LayoutTitleBinding ViewModel, int fieldId) {
        // Same rule, for bit 3 (0x8).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the nested bindings run, so a change reported while they run
        // sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in the order title, map, minute, hour.
        executeBindingsOn(clTitle);
        executeBindingsOn(layoutMapview);
        executeBindingsOn(lvTitleMinute);
        executeBindingsOn(lvTitleHour);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): lvTitleHour
        flag 2 (0x4L): lvTitleMinute
        flag 3 (0x8L): clTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
