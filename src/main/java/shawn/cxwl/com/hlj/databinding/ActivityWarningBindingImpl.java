/*
 * Concrete binding for activity_warning. mapBindings walks the view tree once into fifteen slots,
 * the constructor casts each slot to the field it belongs to, and the two included layouts, the
 * title and the map view, are registered as child bindings. From then on mDirtyFlags, guarded by
 * the instance lock, records one bit per child and one for the whole layout. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit clTitle and then
 * layoutMapview. The layout binds no expressions itself, so a pass only clears the flags and runs
 * the children.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityWarningBindingImpl extends ActivityWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the title include, 2 the map view include,
        // and 3 to 14 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_mapview"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title, shawn.cxwl.com.hlj.R.layout.layout_mapview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that view lands in, and the constructor relies on it; for
        // example, arcMenu is read from bindings[14] and ivRefresh from bindings[3].
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.ivList, 4);
        sViewsWithIds.put(R.id.ivNews, 5);
        sViewsWithIds.put(R.id.ivStatistic, 6);
        sViewsWithIds.put(R.id.clWarning, 7);
        sViewsWithIds.put(R.id.ivArrowWarning, 8);
        sViewsWithIds.put(R.id.listView, 9);
        sViewsWithIds.put(R.id.clWarningStatistic, 10);
        sViewsWithIds.put(R.id.tvWarningStatistic, 11);
        sViewsWithIds.put(R.id.ivArrowStatistic, 12);
        sViewsWithIds.put(R.id.listViewStatistic, 13);
        sViewsWithIds.put(R.id.arcMenu, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so the slots read jump around
        // (14, 1, 7, 10, 12 and so on); the 2 is the number of observed fields, one per include.
        super(bindingComponent, root, 2
            , (com.tj.view.ArcMenu) bindings[14]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ListView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.clTitle);
        setContainedBinding(this.layoutMapview);
        setRootTag(root);
        // This is called last, so both children are registered before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with just the whole-layout bit, so after this call the
                // word reads exactly 0x4 until a pass clears it.
                mDirtyFlags = 0x4L;
        }
        clTitle.invalidateAll();
        layoutMapview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        // Either child pending is enough; the map view is only asked when the title has nothing
        // pending.
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the included layouts: 0 for clTitle and 1 for
        // layoutMapview; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // For example, with the word at 0x1 from a title change, a BR._all change of layoutMapview
        // ORs in 0x2 to give 0x3 and returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The word is cleared under the lock before the children run, so any change they
            // report during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
        executeBindingsOn(layoutMapview);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): layoutMapview
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
