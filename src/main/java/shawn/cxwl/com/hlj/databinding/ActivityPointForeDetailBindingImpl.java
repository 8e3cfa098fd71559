/*
 * Supplies the concrete ActivityPointForeDetailBinding. A single walk of the inflated tree fills a
 * 10-slot array: the root at slot 0, the included title binding at 1 and the eight id views at 2
 * to 9. The private constructor then casts each slot into its field. With no bound variables,
 * invalidation, pending checks, the lifecycle owner and execution only handle the single reTitle
 * flag or forward to reTitle.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityPointForeDetailBindingImpl extends ActivityPointForeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots: the root, the included title and eight id views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.llContainerTemp maps to slot 5, which the constructor casts to the
    // llContainerTemp LinearLayout.
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvPublishTime, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.llContainerTemp, 5);
    sViewsWithIds.put(R.id.llContainerRain, 6);
    sViewsWithIds.put(R.id.llContainerHumidity, 7);
    sViewsWithIds.put(R.id.llContainerWind, 8);
    sViewsWithIds.put(R.id.llContainerCloud, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPointForeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 must equal the IncludedLayouts size and exceed the largest slot in
    // sViewsWithIds, or mapBindings has no room for a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPointForeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, so llContainerCloud takes bindings[9] first
    // even though it is the last id in the table.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
      , (android.widget.ScrollView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The title binding is linked here so its rebind requests reach this binding.
    setContainedBinding(this.reTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the flag mapped to null. This makes mDirtyFlags nonzero so a pass is pending,
        // while reTitle is invalidated separately below.
        mDirtyFlags = 0x2L;
    }
    reTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (reTitle.hasPendingBindings()) {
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
    reTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
      mDirtyFlags = 0;
    }
    // The only binding work is running the title binding's pending pass.
    executeBindingsOn(reTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
