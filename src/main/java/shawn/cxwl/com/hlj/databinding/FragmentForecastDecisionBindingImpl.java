/*
 * Connects the forecast-decision layout's views to typed fields without reading any data. The
 * public constructor has mapBindings walk the inflated tree into a 47-slot array, with the root at
 * slot 0 and every id in sViewsWithIds at a fixed slot. The private constructor then casts each
 * slot and hands it to the superclass in that class's parameter order. One dirty-flag word,
 * guarded by the object's lock, records whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tj.view.ScrollviewGridview;
import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

public class FragmentForecastDecisionBindingImpl extends FragmentForecastDecisionBinding  {

    /**
     * No included layouts are declared, so every slot is filled from the view tree alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array built by mapBindings. They start at 1 because
        // slot 0 holds the root, and they must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.clFact, 5);
        sViewsWithIds.put(R.id.tvTemp, 6);
        sViewsWithIds.put(R.id.tvHumidity, 7);
        sViewsWithIds.put(R.id.tvVisible, 8);
        sViewsWithIds.put(R.id.tvWind, 9);
        sViewsWithIds.put(R.id.tvRainfall, 10);
        sViewsWithIds.put(R.id.ivStation, 11);
        sViewsWithIds.put(R.id.tvStation, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvTempClick, 14);
        sViewsWithIds.put(R.id.llWarning, 15);
        sViewsWithIds.put(R.id.clMinute, 16);
        sViewsWithIds.put(R.id.ivRain, 17);
        sViewsWithIds.put(R.id.tvRain, 18);
        sViewsWithIds.put(R.id.ivClose, 19);
        sViewsWithIds.put(R.id.llContainerRain, 20);
        sViewsWithIds.put(R.id.tvRemind, 21);
        sViewsWithIds.put(R.id.tvRemindTitle, 22);
        // For example, clEvent goes to slot 23, and bindings[23] is the first ConstraintLayout
        // passed to the superclass.
        sViewsWithIds.put(R.id.clEvent, 23);
        sViewsWithIds.put(R.id.tvRecordEvent, 24);
        sViewsWithIds.put(R.id.gong, 25);
        sViewsWithIds.put(R.id.tvRecordCount, 26);
        sViewsWithIds.put(R.id.hScrollView, 27);
        sViewsWithIds.put(R.id.llTab, 28);
        sViewsWithIds.put(R.id.tvWeather, 29);
        sViewsWithIds.put(R.id.tvMore, 30);
        sViewsWithIds.put(R.id.listView, 31);
        sViewsWithIds.put(R.id.divider0, 32);
        sViewsWithIds.put(R.id.tvComp, 33);
        sViewsWithIds.put(R.id.gridView1, 34);
        sViewsWithIds.put(R.id.divider1, 35);
        sViewsWithIds.put(R.id.tvFore, 36);
        sViewsWithIds.put(R.id.gridView2, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(R.id.tvModel, 39);
        sViewsWithIds.put(R.id.gridView3, 40);
        sViewsWithIds.put(R.id.divider3, 41);
        sViewsWithIds.put(R.id.tvTraffic, 42);
        sViewsWithIds.put(R.id.gridView4, 43);
        sViewsWithIds.put(R.id.divider4, 44);
        sViewsWithIds.put(R.id.tvAgri, 45);
        sViewsWithIds.put(R.id.gridView5, 46);
    }

    public FragmentForecastDecisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 47 is the 46 ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentForecastDecisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle.
        // Each cast must match the view found at that slot, or construction throws
        // ClassCastException. Two TextView slots swapped would still compile and run, but each
        // field would point at the other view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[25]
            , (ScrollviewGridview) bindings[34]
            , (ScrollviewGridview) bindings[37]
            , (ScrollviewGridview) bindings[40]
            , (ScrollviewGridview) bindings[43]
            , (ScrollviewGridview) bindings[46]
            , (HorizontalScrollView) bindings[27]
            , (ImageView) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ScrollviewListview) bindings[31]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (TextView) bindings[45]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[7]
            , (TextView) bindings[39]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[42]
            , (TextView) bindings[8]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            );
        // The root SwipeRefreshLayout is slot 0 and is reached through the superclass field; this
        // removes the binding marker tag from it.
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Comes last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to whichever thread later runs executeBindings or
        // hasPendingBindings.
        synchronized(this) {
                // This class only ever writes 1 or 0 here; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // all ones and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are declared, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, running bindings only marks the state clean, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
