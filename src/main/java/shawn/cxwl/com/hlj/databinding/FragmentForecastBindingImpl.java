/*
 * Supplies the concrete binding for fragment_forecast. A static table maps each view id in the
 * layout to a slot number. The public constructor has ViewDataBinding.mapBindings walk the view
 * tree and fill a 59-slot array according to that table, and the private constructor casts each
 * slot into the matching superclass field. This binding stores no variables and observes no
 * fields, so its rebind bookkeeping is a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each while holding the lock on this
 * object.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Keeps the field set and factories on the superclass; view lookup and dirty-flag handling live
 * here.
 */
public class FragmentForecastBindingImpl extends FragmentForecastBinding  {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots run from 1 to 58, and
     * slot 0 is left to the root view, which the private constructor reads as refreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads back. Adding or
        // renumbering an entry therefore means changing the matching cast and the array size of 59
        // as well. For example, clFifteen is stored under 34 and read back as bindings[34].
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.tvWeatherProve, 7);
        sViewsWithIds.put(R.id.tvTemp, 8);
        sViewsWithIds.put(R.id.tvHumidity, 9);
        sViewsWithIds.put(R.id.tvVisible, 10);
        sViewsWithIds.put(R.id.tvWind, 11);
        sViewsWithIds.put(R.id.tvRainfall, 12);
        sViewsWithIds.put(R.id.ivStation, 13);
        sViewsWithIds.put(R.id.tvStation, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.ivRain, 16);
        sViewsWithIds.put(R.id.tvRain, 17);
        sViewsWithIds.put(R.id.ivFestival, 18);
        sViewsWithIds.put(R.id.llWarning, 19);
        sViewsWithIds.put(R.id.tvForecast, 20);
        sViewsWithIds.put(R.id.clHour, 21);
        sViewsWithIds.put(R.id.tvHour, 22);
        sViewsWithIds.put(R.id.tvHourChart, 23);
        sViewsWithIds.put(R.id.tvHourList, 24);
        sViewsWithIds.put(R.id.tvRiseTime, 25);
        sViewsWithIds.put(R.id.setTime, 26);
        sViewsWithIds.put(R.id.tvSetTime, 27);
        sViewsWithIds.put(R.id.divider5, 28);
        sViewsWithIds.put(R.id.llContainerHour, 29);
        sViewsWithIds.put(R.id.hsHourChart, 30);
        sViewsWithIds.put(R.id.llHourChart, 31);
        sViewsWithIds.put(R.id.hsHourList, 32);
        sViewsWithIds.put(R.id.llHourList, 33);
        sViewsWithIds.put(R.id.clFifteen, 34);
        sViewsWithIds.put(R.id.tvFifteen, 35);
        sViewsWithIds.put(R.id.tvWeekChart, 36);
        sViewsWithIds.put(R.id.tvWeekList, 37);
        sViewsWithIds.put(R.id.divider3, 38);
        sViewsWithIds.put(R.id.clFore, 39);
        sViewsWithIds.put(R.id.lvWeekly, 40);
        sViewsWithIds.put(R.id.hScrollView2, 41);
        sViewsWithIds.put(R.id.llContainerFifteen, 42);
        sViewsWithIds.put(R.id.clTrend, 43);
        sViewsWithIds.put(R.id.tvForty, 44);
        sViewsWithIds.put(R.id.dividerForty, 45);
        sViewsWithIds.put(R.id.clForty1, 46);
        sViewsWithIds.put(R.id.ivFortyTemp, 47);
        sViewsWithIds.put(R.id.tempTrend, 48);
        sViewsWithIds.put(R.id.tvTempTrend, 49);
        sViewsWithIds.put(R.id.clForty2, 50);
        sViewsWithIds.put(R.id.ivFortyRain, 51);
        sViewsWithIds.put(R.id.rainTrend, 52);
        sViewsWithIds.put(R.id.tvRainTrend, 53);
        sViewsWithIds.put(R.id.clLife, 54);
        sViewsWithIds.put(R.id.tvLife, 55);
        sViewsWithIds.put(R.id.tvLifeTime, 56);
        sViewsWithIds.put(R.id.dividerLife, 57);
        sViewsWithIds.put(R.id.gridViewLife, 58);
    }

    public FragmentForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because the filled array must exist before
        // the superclass receives the views. The size 59 is one root slot plus the 58 table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Forwards each slot, cast to its view type, in the superclass's parameter order. The 0 passed
     * as the local field count matches onFieldChange having nothing to observe.
     */
    private FragmentForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (com.tj.view.ScrollviewGridview) bindings[58]
            , (android.widget.HorizontalScrollView) bindings[41]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tj.view.ScrollviewListview) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that marked the root view during lookup, once mapBindings no longer needs
        // it.
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so that ViewDataBinding can later find this
        // instance from the view.
        setRootTag(root);
        // Schedules a first pass. The field initializer has already set mDirtyFlags to all ones by
        // this point, and this call narrows it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against a concurrent clear in executeBindings; 1 is
                // the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run a binding pass later, so the flag is cleared without the
        // caller having to run executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, both the initial all-ones value and the 1 set
            // by invalidateAll; after executeBindings the answer is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id, known or not, gets true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no change calls for a rebind; the superclass was given 0 local
        // fields, so no observer is registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated, so the pass only clears the flags under the lock. For
        // example, construction leaves the flag at 1, this pass sets it to 0, and the next
        // invalidateAll sets it back to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
