/*
 * Concrete binding for the monitor setting layout. It finds the root at slot 0 and three views by
 * id at slots 1 to 3, and it has no includes, variables or observed fields. Its binding cycle only
 * sets and clears a single dirty bit.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class FragmentMonitorSettingBindingImpl extends FragmentMonitorSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so every view except the root comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llContainerSetting, 3);
    }

    /**
     * -1 marks the binding pending until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMonitorSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 0 local fields, so no child or observable ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (ConstraintLayout) objs[1]
                , (ImageView) objs[2]
                , (LinearLayout) objs[3]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it means a full invalidation.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that sets and clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
