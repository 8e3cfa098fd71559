/*
 * Binds the fact-monitor search screen. The constructor resolves 16 view slots from the inflated
 * tree, passes them to the superclass fields, and registers three included child bindings (title,
 * city selector and date). One dirty-flag word, guarded by this object's lock, records which child
 * reported a change and whether the binding itself was invalidated. executeBindings clears that
 * word and runs the children's pending work. The screen declares no variables of its own, so all
 * binding work is forwarded to the children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityFactMonitorSearchBindingImpl extends ActivityFactMonitorSearchBinding {

    /**
     * The title lives in the root (slot 0) and is bound into slot 3, the city selector sits inside
     * slot 1 and goes to slot 4, and the date picker sits inside slot 2 and goes to slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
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
        // Views found by id take slots 6 to 15. The highest slot is therefore 15, and the bindings
        // array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.clCity, 8);
        sViewsWithIds.put(R.id.tvCity, 9);
        sViewsWithIds.put(R.id.clStart, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.clEnd, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.listViewRank, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the 16-entry array indexed by the slots above, and the private
     * constructor casts each entry. Any layout change must keep the slot numbers, the array size
     * and the casts consistent.
     */
    public ActivityFactMonitorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFactMonitorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which is alphabetical by field
        // name, not slot order. For example, clCity is slot 8, while clEnd, next in the list, is
        // slot 12.
        super(bindingComponent, root, 3
            , (shawn.cxwl.com.hlj.databinding.LayoutSelectCityBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ListView) bindings[15]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Child registration must follow super(), because that is where the child fields are
        // assigned; it lets each child report changes to this binding.
        setContainedBinding(this.cityLayout);
        setContainedBinding(this.dateLayout);
        // Clears the binding tags that mapBindings used to find the includes inside these
        // containers and the root.
        this.layoutCity.setTag(null);
        this.layoutDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        // Tags the root so that a later bind() on it returns this binding.
        setRootTag(root);
        // Replaces the all-ones initial flag word, assigned after super() returned, with 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the binding itself. The three children are invalidated on
                // their own before one rebind is requested.
                mDirtyFlags = 0x8L;
        }
        reTitle.invalidateAll();
        cityLayout.invalidateAll();
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as its own flags or any child have pending work; it is false only
        // when all four are clean.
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
        // There are no layout variables, so nothing is stored and the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every child so that the included layouts observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        cityLayout.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to the date include, 1 to the city selector and 2 to the title. A
        // report with id 1 and fieldId 0, for instance, ORs in 0x2. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
            case 1 :
                return onChangeCityLayout((shawn.cxwl.com.hlj.databinding.LayoutSelectCityBinding) object, fieldId);
            case 2 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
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
    private boolean onChangeDateLayout(shawn.cxwl.com.hlj.databinding.LayoutDateBinding DateLayout, int fieldId) {
        // Date changes set flag 0, so a date change after invalidateAll leaves the word at 0x8 |
        // 0x1 = 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // In this class the title uses flag 2 (0x4), matching the mapping below.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the children run means a change reported during their pass keeps its new
        // bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in the order title, city, date.
        executeBindingsOn(reTitle);
        executeBindingsOn(cityLayout);
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): cityLayout
        flag 2 (0x4L): reTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
