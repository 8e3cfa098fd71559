/*
 * Binds a layout's root ConstraintLayout and three id'd views (bar, tvZtbgTitle, lvZtbg) to the
 * abstract binding's fields, with no variables, expressions or included layouts. The public
 * constructor has mapBindings walk the view tree into a four-slot array, and the private one casts
 * the slots into the superclass fields. After that, the only state is mDirtyFlags, which records
 * whether a rebind is pending.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tj.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutAgriZtbgBindingImpl extends DecisionLayoutAgriZtbgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 of the bindings array holds the root view, later
        // read back as mboundView0.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tvZtbgTitle, 2);
        sViewsWithIds.put(R.id.lvZtbg, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DecisionLayoutAgriZtbgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered above. No includes are declared, so
        // sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DecisionLayoutAgriZtbgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ScrollviewListview) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the layout places on the root so that mapBindings can locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x1). The field starts with every bit set, and
                // this call narrows it, but either value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to recompute.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
