/*
 * Fills the abstract ActivityPointForeBinding by scanning the inflated tree once. The static
 * tables map the root to slot 0, the included title to slot 1 and each view with an id to slots 2
 * to 25. The public constructor hands the resulting 26-entry array to the private one, which casts
 * each slot into the matching field. The layout binds no variables, so invalidation, pending
 * checks, the lifecycle owner and execution either handle the single reTitle flag or pass through
 * to reTitle. After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityPointForeBindingImpl extends ActivityPointForeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 26 slots: index 0 is the root, 1 is the included title, and 2 to 25 are the views
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // Declares that the view in slot 0 includes layout_title, whose binding is placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    // Each entry ties a view id to its slot. For example, R.id.clShare maps to 3, so bindings[3]
    // is later cast to ConstraintLayout for clShare.
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.clShare, 3);
    sViewsWithIds.put(R.id.hScrollView, 4);
    sViewsWithIds.put(R.id.tvTemp, 5);
    sViewsWithIds.put(R.id.ivTemp, 6);
    sViewsWithIds.put(R.id.tvHumidity, 7);
    sViewsWithIds.put(R.id.ivHumidity, 8);
    sViewsWithIds.put(R.id.tvWind, 9);
    sViewsWithIds.put(R.id.ivWind, 10);
    sViewsWithIds.put(R.id.tvCloud, 11);
    sViewsWithIds.put(R.id.ivCloud, 12);
    sViewsWithIds.put(R.id.tvRain, 13);
    sViewsWithIds.put(R.id.ivRain, 14);
    sViewsWithIds.put(R.id.tvName, 15);
    sViewsWithIds.put(R.id.ivPoint, 16);
    sViewsWithIds.put(R.id.ivLayer, 17);
    sViewsWithIds.put(R.id.ivSwitch, 18);
    sViewsWithIds.put(R.id.ivLocation, 19);
    sViewsWithIds.put(R.id.ivLegend, 20);
    sViewsWithIds.put(R.id.imageLegend, 21);
    sViewsWithIds.put(R.id.llSeekBar, 22);
    sViewsWithIds.put(R.id.ivPlay, 23);
    sViewsWithIds.put(R.id.seekBar, 24);
    sViewsWithIds.put(R.id.tvTime, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPointForeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the slot array filled from sIncludes and
    // sViewsWithIds; the size 26 must cover every slot used in those tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityPointForeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field slot, which onFieldChange treats as id 0 for the title
    // binding. The arguments follow the superclass parameter order, not slot order, so each index
    // must agree with the id table.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.HorizontalScrollView) bindings[4]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[22]
      , (com.amap.api.maps.MapView) bindings[2]
      , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
      , (android.widget.SeekBar) bindings[24]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view after mapBindings has read it.
    this.mboundView0.setTag(null);
    // Links the title binding to this one, so rebind requests from reTitle are routed to this
    // binding.
    setContainedBinding(this.reTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag mapped to null. Any nonzero value is enough for hasPendingBindings to
        // report true.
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
            // Field id 0 is the catch-all id, so any change in reTitle sets flag 0x1, and
            // returning true lets the base class request a rebind.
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
      // The flags are cleared before the child runs, so a change raised while reTitle binds sets
      // them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(reTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
