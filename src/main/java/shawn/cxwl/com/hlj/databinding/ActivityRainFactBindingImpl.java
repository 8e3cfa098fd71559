/*
 * Connects the activity_rain_fact view tree to the abstract binding's fields. The static tables
 * tell mapBindings which array slot each view or included layout fills, and the private
 * constructor casts those slots into the superclass fields. Two included child bindings, clTitle
 * and listViewTitle, are attached to and driven by this one. State lives in mDirtyFlags, guarded
 * by synchronizing on this: invalidateAll and onFieldChange set bits, and executeBindings clears
 * them and then runs each child's pending bindings. The layout declares no variables, so a rebind
 * only forwards work to the two children.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import shawn.cxwl.com.hlj.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActivityRainFactBindingImpl extends ActivityRainFactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the two included layouts at 1 and 2, and the six id-located views
        // at 3 to 8. This size must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Includes found under the root view (slot 0) go to slot 1 for layout_title and slot 2 for
        // adapter_rain_fact. Moving either one also requires changing the matching cast in the
        // private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "adapter_rain_fact"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title, shawn.cxwl.com.hlj.R.layout.adapter_rain_fact});
        // Maps view ids to slots for the plain views, so mapBindings can place them by id. For
        // example, R.id.listView lands in slot 8 and becomes the RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBanner, 3);
        sViewsWithIds.put(R.id.tvRainFact, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.bar, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRainFactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the nine-element array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRainFactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, bar from slot 7 comes first.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (shawn.cxwl.com.hlj.databinding.AdapterRainFactBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapBindings, and setRootTag then stores this binding
        // on root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.clTitle);
        setContainedBinding(this.listViewTitle);
        setRootTag(root);
        // Schedules the first bind. It has to run after the fields are assigned, because
        // invalidateAll calls into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag. Assigning it (rather than OR-ing) replaces any
                // earlier bits, and any non-zero value still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind also refreshes the included title
        // and list header.
        clTitle.invalidateAll();
        listViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. It returns true as soon as this
        // binding or either child has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        if (listViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method reports true for every id and never sets a dirty bit.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
        listViewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is clTitle and 1 is listViewTitle, a count fixed by the 2 passed to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeListViewTitle((shawn.cxwl.com.hlj.databinding.AdapterRainFactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        // Only a BR._all change, meaning the whole child was invalidated, marks a bit; for
        // example, flags 0x0 become 0x1 and the true result asks for a rebind. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewTitle(shawn.cxwl.com.hlj.databinding.AdapterRainFactBinding ListViewTitle, int fieldId) {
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
        // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only flushes the title's pending bindings and
        // then the list header's.
        executeBindingsOn(clTitle);
        executeBindingsOn(listViewTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): listViewTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
