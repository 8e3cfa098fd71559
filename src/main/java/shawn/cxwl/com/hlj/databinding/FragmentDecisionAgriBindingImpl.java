/*
 * Concrete binding for the agri layout that maps six slots from the inflated tree and otherwise
 * only coordinates four included child bindings. Slot 0 is the scroll view, slot 1 the module
 * container and slots 2 to 5 the includes; no view is looked up by id. Each child is an observed
 * local field, and a change in a child sets one bit in mDirtyFlags. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the children, since executeBindings has no
 * expressions of its own.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import shawn.cxwl.com.hlj.R;

public class FragmentDecisionAgriBindingImpl extends FragmentDecisionAgriBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Names, slots and layouts pair up by array position. For example, decision_layout_temp_fbt
    // lands in slot 4, which the constructor passes as layoutFbt.
    sIncludes.setIncludes(1, 
            new String[] {"decision_layout_agri_fxyj", "decision_layout_sea_mind", "decision_layout_temp_fbt", "decision_layout_agri_ztbg"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.decision_layout_agri_fxyj, R.layout.decision_layout_sea_mind, 
                R.layout.decision_layout_temp_fbt, R.layout.decision_layout_agri_ztbg});
    sViewsWithIds = null;
  }

  public FragmentDecisionAgriBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDecisionAgriBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the count of observed local fields, one per included binding, matching the four
    // cases in onFieldChange.
    super(bindingComponent, root, 4
      , (DecisionLayoutTempFbtBinding) bindings[4]
      , (DecisionLayoutAgriFxyjBinding) bindings[2]
      , (DecisionLayoutSeaMindBinding) bindings[3]
      , (DecisionLayoutAgriZtbgBinding) bindings[5]
      , (LinearLayout) bindings[1]
      , (ScrollView) bindings[0]
      );
    // Registers each child as contained by this binding, so its changes and rebinds route through
    // here.
    setContainedBinding(this.layoutFbt);
    setContainedBinding(this.layoutFxyj);
    setContainedBinding(this.layoutMind);
    setContainedBinding(this.layoutZtbg);
    this.llModule.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones, so this call replaces it with
    // 0x10 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, the bit above the four child-change bits 0x1 to 0x8. It then invalidates
        // every child as well.
        mDirtyFlags = 0x10L;
    }
    layoutFxyj.invalidateAll();
    layoutMind.invalidateAll();
    layoutFbt.invalidateAll();
    layoutZtbg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock. The children are then checked outside it, in the
        // order Fxyj, Mind, Fbt, Ztbg, returning at the first pending one.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutFxyj.hasPendingBindings()) {
        return true;
    }
    if (layoutMind.hasPendingBindings()) {
        return true;
    }
    if (layoutFbt.hasPendingBindings()) {
        return true;
    }
    if (layoutZtbg.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutFxyj.setLifecycleOwner(lifecycleOwner);
    layoutMind.setLifecycleOwner(lifecycleOwner);
    layoutFbt.setLifecycleOwner(lifecycleOwner);
    layoutZtbg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children as 0 Ztbg, 1 Fbt, 2 Fxyj, 3 Mind; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutZtbg((DecisionLayoutAgriZtbgBinding) object, fieldId);
      case 1 :
        return onChangeLayoutFbt((DecisionLayoutTempFbtBinding) object, fieldId);
      case 2 :
        return onChangeLayoutFxyj((DecisionLayoutAgriFxyjBinding) object, fieldId);
      case 3 :
        return onChangeLayoutMind((DecisionLayoutSeaMindBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutZtbg(DecisionLayoutAgriZtbgBinding LayoutZtbg, int fieldId) {
    // Only field id 0 counts as a change here, setting 0x1; any other id leaves the flags alone
    // and returns false. The three handlers below follow the same pattern with 0x2, 0x4 and 0x8.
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
  private boolean onChangeLayoutFbt(DecisionLayoutTempFbtBinding LayoutFbt, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutFxyj(DecisionLayoutAgriFxyjBinding LayoutFxyj, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutMind(DecisionLayoutSeaMindBinding LayoutMind, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised while they execute sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutFxyj);
    executeBindingsOn(layoutMind);
    executeBindingsOn(layoutFbt);
    executeBindingsOn(layoutZtbg);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
