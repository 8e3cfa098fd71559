/*
 * Completes ActivityRadarChartBinding from a 4-slot array built in one tree walk. Slot 0 is the
 * root, slot 1 the included title binding, and slots 2 and 3 are llTab and viewPager. Because the
 * layout binds no variables, the dirty-flag bookkeeping only tracks the clTitle binding.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to clTitle.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityRadarChartBindingImpl extends ActivityRadarChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: the root, the included title, llTab and viewPager.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTab, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRadarChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the filled 4-entry array that the private constructor casts into the
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRadarChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.tj.view.MainViewPager) bindings[3]
      );
    // Links clTitle as a contained binding, so its rebind requests go through this one.
    setContainedBinding(this.clTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so that a later bind or getBinding on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    clTitle.invalidateAll();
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
    // The included binding gets the same owner, so it follows the same lifecycle as this binding.
    clTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only local field; any other id reports no change.
        return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 is the catch-all id, so any change in clTitle sets flag 0x1 and returns
            // true to request a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before running the child lets a change during that pass mark this
      // binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(clTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
