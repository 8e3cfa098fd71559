/*
 * Concrete binding for the PDF screen. mapBindings fills a four-slot array with the root, the
 * nested title binding, the PDF viewer and the percent label, and the constructor passes those
 * slots to the parent. The only observed field is the nested title binding, tracked as bit 0 of
 * the dirty mask, while bit 1 marks a full invalidation. With no variables or expressions,
 * executeBindings only clears the mask and runs the title binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;

import shawn.cxwl.com.hlj.R;

public class ActivityPdfviewBindingImpl extends ActivityPdfviewBinding {
    /**
     * Four slots: the root at 0 hosts the title include, whose binding goes to slot 1, and pdfView
     * and tvPercent take slots 2 and 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title2"}, new int[]{1}, new int[]{R.layout.layout_title2});
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.tvPercent, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPdfviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPdfviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single nested binding; the slots are passed in the
        // parent's parameter order, pdfView 2, reTitle 1, tvPercent 3.
        super(bindingComponent, root, 1
                , (PDFView) bindings[2]
                , (LayoutTitle2Binding) bindings[1]
                , (TextView) bindings[3]
        );
        // Marks reTitle as contained here, so its rebind requests are passed up to this binding.
        setContainedBinding(this.reTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x2, the full-invalidation bit, which drops a pending reTitle
            // bit; the title binding is invalidated on the next line anyway.
            mDirtyFlags = 0x2L;
        }
        reTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this mask is non-zero or the title binding still has work.
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReTitle((LayoutTitle2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReTitle(LayoutTitle2Binding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole object, sets bit 0 and returns true.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the title binding runs, so a change raised during that run sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
