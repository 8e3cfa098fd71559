/*
 * Ties a layout's root ConstraintLayout and five id'd views (bar, an arrow image, and title, time
 * and content texts) to the abstract binding, with no variables, expressions or included layouts.
 * mapBindings fills a six-slot array, and the private constructor casts those slots into the
 * superclass fields. mDirtyFlags only records whether a rebind is pending, and executeBindings
 * answers that by clearing it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class DecisionLayoutSeaMindBindingImpl extends DecisionLayoutSeaMindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tvMindTitle, 2);
        sViewsWithIds.put(R.id.tvMindTime, 3);
        sViewsWithIds.put(R.id.ivMindArrow, 4);
        sViewsWithIds.put(R.id.tvMindContent, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DecisionLayoutSeaMindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. The count must grow if an id is added to
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DecisionLayoutSeaMindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // ivMindArrow takes slot 4 and tvMindTitle slot 2, so each cast must stay paired with its
        // parameter.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, as the other bindings do for their root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x1). With no observed fields, this is the
                // only bit ever set after construction.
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
        // No fields are registered, so every change is ignored and no rebind is requested from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. hasPendingBindings then stays false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
