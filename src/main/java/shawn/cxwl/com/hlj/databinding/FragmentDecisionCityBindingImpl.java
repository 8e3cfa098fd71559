/*
 * Concrete binding for the city layout that pulls its views into typed fields and forwards all
 * binding work to the two included layouts. mapBindings fills the slots from the include table and
 * the id table, and the private constructor casts them into the superclass fields. The two
 * includes are the only observed local fields, and a change reported by either sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit
 * the sea mind child before the map view child.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import shawn.cxwl.com.hlj.R;

/**
 * Implementation for fragment_decision_city with 18 slots: root 0 (the scroll view), includes 1 and
 * 2, views 3 to 16, and 17 for the page inside the scroll view.
 */
public class FragmentDecisionCityBindingImpl extends FragmentDecisionCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Includes hang off the page at slot 17: sea mind to slot 1, mapview to slot 2.
    sIncludes.setIncludes(17, 
            new String[] {"decision_layout_sea_mind", "layout_mapview"},
            new int[] {1, 2},
            new int[] {R.layout.decision_layout_sea_mind, R.layout.layout_mapview});
    sViewsWithIds = new SparseIntArray();
    // Each llN sits at an odd slot with its tvN right after it, so ll3 is slot 7 and tv3 is slot
    // 8.
    sViewsWithIds.put(R.id.ll1, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.ll2, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.ll3, 7);
    sViewsWithIds.put(R.id.tv3, 8);
    sViewsWithIds.put(R.id.ll4, 9);
    sViewsWithIds.put(R.id.tv4, 10);
    sViewsWithIds.put(R.id.ll5, 11);
    sViewsWithIds.put(R.id.tv5, 12);
    sViewsWithIds.put(R.id.ll6, 13);
    sViewsWithIds.put(R.id.tv6, 14);
    sViewsWithIds.put(R.id.llLegend, 15);
    sViewsWithIds.put(R.id.ivLegend, 16);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView17;

  public FragmentDecisionCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentDecisionCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, one per include. The casts follow the superclass parameter order,
    // not slot order, which is why slot 16 comes first as ivLegend.
    super(bindingComponent, root, 2
      , (ImageView) bindings[16]
      , (LayoutMapviewBinding) bindings[2]
      , (DecisionLayoutSeaMindBinding) bindings[1]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[15]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[12]
      , (TextView) bindings[14]
      );
    // Registers both includes as contained bindings, so their changes and rebinds go through this
    // one.
    setContainedBinding(this.layoutMapview);
    setContainedBinding(this.layoutMind);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 17 is held privately and, like the root, has its tag cleared after mapping.
    this.mboundView17 = (ConstraintLayout) bindings[17];
    this.mboundView17.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones, so this resets the flags to
    // 0x4 and asks for the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above the two child-change bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    layoutMind.invalidateAll();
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
    // Own flags are checked first under the lock, then each child outside it, returning true at
    // the first pending one.
    if (layoutMind.hasPendingBindings()) {
        return true;
    }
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutMind.setLifecycleOwner(lifecycleOwner);
    layoutMapview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the map view, using bit 0x1, and local field 1 is the sea mind, using bit
    // 0x2; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMapview((LayoutMapviewBinding) object, fieldId);
      case 1 :
        return onChangeLayoutMind((DecisionLayoutSeaMindBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMapview(LayoutMapviewBinding LayoutMapview, int fieldId) {
    // Only field id 0 marks the binding dirty. For example, a map view change with field id 0 ORs
    // in 0x1, turning flags 0 into 1; any other id changes nothing and returns false.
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
  private boolean onChangeLayoutMind(DecisionLayoutSeaMindBinding LayoutMind, int fieldId) {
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the children execute keeps a change raised during their execution from
      // being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutMind);
    executeBindingsOn(layoutMapview);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
