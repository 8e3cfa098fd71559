/*
 * Binds the fact-monitor screen's view tree. The constructor finds every view by binding slot,
 * passes the views to the superclass fields, and registers three included child bindings (title,
 * city selector, date) so that their changes reach this object. The only state is one dirty-flag
 * word guarded by this object's lock. Child changes set its bits through onFieldChange,
 * invalidateAll sets the bit for the binding itself, and executeBindings clears the word and then
 * runs the children's pending bindings. The screen declares no variables of its own, so all
 * binding work is forwarded to the children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityFactMonitorBindingImpl extends ActivityFactMonitorBinding {

    /**
     * Tells mapBindings where each layout is included. For a containing view's slot it gives the
     * include tag, the slot that receives the child binding, and the layout resource. The title
     * sits in the root (slot 0) and is bound into slot 3, the city selector sits inside slot 1 and
     * goes to slot 4, and the date picker sits inside slot 2 and goes to slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 6 through 51 are filled this way,
     * after the six slots 0 to 5 that are taken by tagged containers and includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 52 is one more than the highest slot used below (51), and it matches the array
        // length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_select_city"},
            new int[] {4},
            new int[] {R.layout.layout_select_city});
        sIncludes.setIncludes(2, 
            new String[] {"layout_date"},
            new int[] {5},
            new int[] {R.layout.layout_date});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hScrollView, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.clStatistic, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvIntro, 12);
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.tvLayerName, 14);
        sViewsWithIds.put(R.id.llCheck, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.tvStartTime, 17);
        sViewsWithIds.put(R.id.tvEndTime, 18);
        sViewsWithIds.put(R.id.tvCheck, 19);
        sViewsWithIds.put(R.id.ivCheck, 20);
        sViewsWithIds.put(R.id.ivLuoqu, 21);
        sViewsWithIds.put(R.id.tvMapNumber, 22);
        sViewsWithIds.put(R.id.ivLegend, 23);
        sViewsWithIds.put(R.id.ivChart, 24);
        sViewsWithIds.put(R.id.ivLocation, 25);
        sViewsWithIds.put(R.id.clList, 26);
        sViewsWithIds.put(R.id.ivFactRank, 27);
        sViewsWithIds.put(R.id.tvFactRank, 28);
        sViewsWithIds.put(R.id.hScrollView1, 29);
        sViewsWithIds.put(R.id.llContainer1, 30);
        sViewsWithIds.put(R.id.llItemTitle, 31);
        sViewsWithIds.put(R.id.ll1, 32);
        sViewsWithIds.put(R.id.tv1, 33);
        sViewsWithIds.put(R.id.iv1, 34);
        sViewsWithIds.put(R.id.ll2, 35);
        sViewsWithIds.put(R.id.tv2, 36);
        sViewsWithIds.put(R.id.iv2, 37);
        sViewsWithIds.put(R.id.ll3, 38);
        sViewsWithIds.put(R.id.tv3, 39);
        sViewsWithIds.put(R.id.iv3, 40);
        sViewsWithIds.put(R.id.listViewRank, 41);
        sViewsWithIds.put(R.id.divider1, 42);
        sViewsWithIds.put(R.id.tvList, 43);
        sViewsWithIds.put(R.id.clHistory, 44);
        sViewsWithIds.put(R.id.listTitle, 45);
        sViewsWithIds.put(R.id.tv11, 46);
        sViewsWithIds.put(R.id.tv22, 47);
        sViewsWithIds.put(R.id.tv33, 48);
        sViewsWithIds.put(R.id.listView, 49);
        sViewsWithIds.put(R.id.tvDetail, 50);
        sViewsWithIds.put(R.id.tvHistory, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 52-entry array indexed by the slot numbers
     * configured above, and the private constructor casts each entry into a typed field. If the
     * layout changes, the slot numbers, the array size and the casts must stay in step.
     */
    public ActivityFactMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityFactMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included child binding. The arguments must
        // follow the superclass constructor's parameter order exactly, because each cast picks its
        // view by slot number.
        super(bindingComponent, root, 3
            , (shawn.cxwl.com.hlj.databinding.LayoutSelectCityBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (com.tj.view.ScrollviewListview) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.amap.api.maps.MapView) bindings[13]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // This has to come after super(), because the child fields are only assigned there.
        // Registration lets each child report its changes to this binding.
        setContainedBinding(this.cityLayout);
        setContainedBinding(this.dateLayout);
        // These two containers, and the root below, carried binding tags so that mapBindings could
        // find the includes inside them; the tags are cleared once the slots are resolved.
        this.layoutCity.setTag(null);
        this.layoutDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass. Java assigns the all-ones initial value of mDirtyFlags
        // right after super() returns, and this call replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 3 (0x8) alone marks the binding itself. The children are invalidated separately,
        // and one requested rebind then refreshes all four.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        reTitle.invalidateAll();
        cityLayout.invalidateAll();
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each child in turn. Pending work
        // anywhere returns true; the result is false only when all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        if (cityLayout.hasPendingBindings()) {
            return true;
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist here, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to each child, so observation inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        cityLayout.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that changed, following the flag mapping below: 0 is the
        // title, 1 the city selector and 2 the date. Any other id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeCityLayout((shawn.cxwl.com.hlj.databinding.LayoutSelectCityBinding) object, fieldId);
            case 2 :
                return onChangeDateLayout((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // Only fieldId 0 is acted on, and it ORs in flag 0. After invalidateAll, for example, a
        // title change leaves the word at 0x8 | 0x1 = 0x9. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityLayout(shawn.cxwl.com.hlj.databinding.LayoutSelectCityBinding CityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date include uses flag 2 (0x4), so a city change followed by a date change sets 0x2 |
     * 0x4 = 0x6.
     */
    private boolean onChangeDateLayout(shawn.cxwl.com.hlj.databinding.LayoutDateBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is cleared before the children run, so a change reported during their pass sets
        // a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, in the order
        // title, city, date.
        executeBindingsOn(reTitle);
        executeBindingsOn(cityLayout);
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): cityLayout
        flag 2 (0x4L): dateLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
