/*
 * Concrete binding for the weather activity layout. At construction it maps the views and two
 * included layouts into a bindings array, hands typed casts to the abstract parent and links both
 * includes to itself. After that it only coordinates refreshes. mDirtyFlags records which include
 * changed (0x1 for the title, 0x2 for the chart) or that everything must rebind (0x4).
 * executeBindings clears the flags and runs each include's pending bindings in turn. No variables
 * are bound, so the views owned directly by this layout get no binding work.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityZdWeatherBindingImpl extends ActivityZdWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: the root at 0, layout_title at 1, layout_zd_weather_chart at 2 and
        // views with ids at 3 through 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Both includes sit directly under the root (index 0). The arrays are parallel, so the
        // first name goes with slot 1 and the first layout resource, and the second name with slot
        // 2 and the second resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_zd_weather_chart"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title, shawn.cxwl.com.hlj.R.layout.layout_zd_weather_chart});
        // The constructor reads the bindings array by these slot numbers, so slot 9 becomes clCity
        // and slot 25 becomes lvStation. A slot changed here must be changed in the matching cast
        // as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.lvSearch, 5);
        sViewsWithIds.put(R.id.llTab, 6);
        sViewsWithIds.put(R.id.clPro, 7);
        sViewsWithIds.put(R.id.tvPro, 8);
        sViewsWithIds.put(R.id.clCity, 9);
        sViewsWithIds.put(R.id.tvCity, 10);
        sViewsWithIds.put(R.id.clDis, 11);
        sViewsWithIds.put(R.id.tvDis, 12);
        sViewsWithIds.put(R.id.clStation, 13);
        sViewsWithIds.put(R.id.tvStation, 14);
        sViewsWithIds.put(R.id.clFact, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.tvTemp, 17);
        sViewsWithIds.put(R.id.tvHumidity, 18);
        sViewsWithIds.put(R.id.tvWind, 19);
        sViewsWithIds.put(R.id.tvVisible, 20);
        sViewsWithIds.put(R.id.tvPressure, 21);
        sViewsWithIds.put(R.id.lvPro, 22);
        sViewsWithIds.put(R.id.lvCity, 23);
        sViewsWithIds.put(R.id.lvDis, 24);
        sViewsWithIds.put(R.id.lvStation, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZdWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityZdWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: clTitle is field 0 and layoutFact is field 1,
        // matching the cases in onFieldChange. Arguments follow the parent's parameter order, so
        // slot 9 (clCity) is passed first.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (shawn.cxwl.com.hlj.databinding.LayoutZdWeatherChartBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so its rebinding is driven from here
        // through executeBindingsOn.
        setContainedBinding(this.clTitle);
        setContainedBinding(this.layoutFact);
        setRootTag(root);
        // Starts with everything dirty so the first pass binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. It is assigned rather than OR-ed, which drops the
                // per-include bits, because the includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, because this binding's flag does not mark their
        // own pending work.
        clTitle.invalidateAll();
        layoutFact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then each include in order. If any of them has work, the
        // whole binding is pending.
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutFact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        clTitle.setLifecycleOwner(lifecycleOwner);
        layoutFact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which include raised the change. An unknown id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFact((shawn.cxwl.com.hlj.databinding.LayoutZdWeatherChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        // Only a change to the include as a whole (BR._all) sets its bit. For example, a full
        // clTitle change turns flags 0x0 into 0x1, and a later layoutFact change makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFact(shawn.cxwl.com.hlj.databinding.LayoutZdWeatherChartBinding LayoutFact, int fieldId) {
        // Sets bit 0x2 for the chart include. It is OR-ed, so a pending title bit is kept.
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
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit that onChange sets after the clear stays
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title include runs before the chart include, and each call executes only that
        // include's pending bindings.
        executeBindingsOn(clTitle);
        executeBindingsOn(layoutFact);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): layoutFact
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
