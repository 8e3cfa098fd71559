/*
 * Ties the health-weather fragment layout to its binding base class. A static table maps 38 view
 * ids to slots 1–38 of a 39-entry array filled by mapBindings, and slot 0 holds the root
 * ScrollView. The private constructor casts each slot to its widget type and passes them to the
 * superclass. The layout declares no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings change no views. The only live state is the dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class FragmentHealthWeatherBindingImpl extends FragmentHealthWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings here.
        sIncludes = null;
        // Each value is an index into the bindings array. Index 0 is the root view, so the id
        // entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivPosition, 2);
        sViewsWithIds.put(R.id.tvPosition, 3);
        sViewsWithIds.put(R.id.weather, 4);
        sViewsWithIds.put(R.id.circleProgress, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.haze, 7);
        sViewsWithIds.put(R.id.tvHazeLevel, 8);
        sViewsWithIds.put(R.id.tvHaze, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.wrw, 11);
        sViewsWithIds.put(R.id.tvWrwLevel, 12);
        sViewsWithIds.put(R.id.tvWrw, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.tiaojian, 15);
        sViewsWithIds.put(R.id.tvTjLevel, 16);
        sViewsWithIds.put(R.id.tvTj, 17);
        sViewsWithIds.put(R.id.tvAqiTips, 18);
        sViewsWithIds.put(R.id.clMessage, 19);
        sViewsWithIds.put(R.id.tvNews1Title, 20);
        sViewsWithIds.put(R.id.tvNews1, 21);
        sViewsWithIds.put(R.id.tvNews, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.clMiddle, 24);
        sViewsWithIds.put(R.id.life, 25);
        sViewsWithIds.put(R.id.tvDetail, 26);
        sViewsWithIds.put(R.id.gridView, 27);
        sViewsWithIds.put(R.id.divider5, 28);
        sViewsWithIds.put(R.id.clBottom, 29);
        sViewsWithIds.put(R.id.guanzhu, 30);
        sViewsWithIds.put(R.id.ivMonth, 31);
        sViewsWithIds.put(R.id.tvMonth, 32);
        sViewsWithIds.put(R.id.horizontalScrollView, 33);
        sViewsWithIds.put(R.id.llContainer, 34);
        sViewsWithIds.put(R.id.divider6, 35);
        sViewsWithIds.put(R.id.tvDesc, 36);
        sViewsWithIds.put(R.id.content, 37);
        sViewsWithIds.put(R.id.tvContent, 38);
    }
    /**
     * The root view from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHealthWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: slot 0 for the root plus slots 1–38 from the id table. Adding a
        // view means growing both the table and this count, or a slot index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHealthWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments must
        // follow the superclass parameter order, and each cast picks the slot recorded for that
        // id. For example, circleProgress was put at 5, so it is passed first as bindings[5].
        super(bindingComponent, root, 0
            , (com.tj.view.circleprogress.CircleProgress) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (com.tj.view.ScrollviewGridview) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextSwitcher) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the inflated layout left on the root; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use (flag 0 in the mapping below) and marks the whole
                // binding as dirty. Each access to the flags happens under this lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet true is returned for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
