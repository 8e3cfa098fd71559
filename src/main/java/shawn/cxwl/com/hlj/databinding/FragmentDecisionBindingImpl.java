/*
 * Concrete binding for fragment_decision that only locates views. mapBindings fills twelve slots:
 * slot 0 is the root ConstraintLayout and slots 1 to 11 are the views registered by id in the
 * static table. There are no includes and no observed fields, so onFieldChange always returns
 * false and executeBindings just clears the dirty flag.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tj.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public class FragmentDecisionBindingImpl extends FragmentDecisionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot is the index the private constructor casts. For example, R.id.tvTitle goes to
    // slot 2 and is passed as tvTitle.
    sViewsWithIds.put(R.id.clBanner, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.clMind, 3);
    sViewsWithIds.put(R.id.bar, 4);
    sViewsWithIds.put(R.id.tvMindTitle, 5);
    sViewsWithIds.put(R.id.tvMindTime, 6);
    sViewsWithIds.put(R.id.ivMindArrow, 7);
    sViewsWithIds.put(R.id.tvMindContent, 8);
    sViewsWithIds.put(R.id.hScrollView, 9);
    sViewsWithIds.put(R.id.llTab, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentDecisionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDecisionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, matching onFieldChange, which ignores every id.
    super(bindingComponent, root, 0
      , (View) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[3]
      , (HorizontalScrollView) bindings[9]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[8]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (MainViewPager) bindings[11]
      );
    // The root stays private rather than exposed, and its tag is cleared after mapping.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses a single bit. It replaces the all-ones initial value once the
        // constructor calls this method.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
