/*
 * Concrete binding for layout_zd_weather_chart. The static table maps 27 view ids to slots 1 to
 * 27, mapBindings fills a 28-slot array with the root LinearLayout in slot 0, and the private
 * constructor unpacks that array into the parent's fields. After that the class only keeps the
 * dirty flag that ViewDataBinding checks, because it binds no variables and observes no fields.
 * executeBindings therefore has nothing to apply, and the flag is read and written only under the
 * instance lock.
 */
package shawn.cxwl.com.hlj.databinding;
import shawn.cxwl.com.hlj.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class LayoutZdWeatherChartBindingImpl extends LayoutZdWeatherChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow listing order from 1; the root holds slot 0 and is not listed, so the 27
        // ids give the 28 used below. Adding a view id means adding a new slot, raising that
        // count, and passing the slot at the matching parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLocation, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.ivLocation, 3);
        sViewsWithIds.put(R.id.clLocationContent, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.clChart, 6);
        sViewsWithIds.put(R.id.tvChart, 7);
        sViewsWithIds.put(R.id.ivChart, 8);
        sViewsWithIds.put(R.id.clChartContent, 9);
        sViewsWithIds.put(R.id.tvFact, 10);
        sViewsWithIds.put(R.id.tvFactTime, 11);
        sViewsWithIds.put(R.id.tvFactSlice, 12);
        sViewsWithIds.put(R.id.tvFore, 13);
        sViewsWithIds.put(R.id.tvForeTime, 14);
        sViewsWithIds.put(R.id.tvForeSlice, 15);
        sViewsWithIds.put(R.id.llContainerChartTitle, 16);
        sViewsWithIds.put(R.id.hsChartView, 17);
        sViewsWithIds.put(R.id.llContainerChartView, 18);
        sViewsWithIds.put(R.id.tvNoData, 19);
        sViewsWithIds.put(R.id.clStatic, 20);
        sViewsWithIds.put(R.id.tvStatic, 21);
        sViewsWithIds.put(R.id.ivStatic, 22);
        sViewsWithIds.put(R.id.clStaticContent, 23);
        sViewsWithIds.put(R.id.tvFactStatic, 24);
        sViewsWithIds.put(R.id.llFactStatic, 25);
        sViewsWithIds.put(R.id.tvForeStatic, 26);
        sViewsWithIds.put(R.id.llForeStatic, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutZdWeatherChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is passed through the private constructor because a this(...) call must come
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutZdWeatherChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the table, not from the argument position. For example,
        // mapView is the fifteenth argument but reads bindings[5], since R.id.mapView was put at
        // 5, and clChart, the first argument, reads bindings[6]. A view of the wrong type would
        // make its cast fail here at construction. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on the root, so a later bind() on it finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined. The field starts as all ones, and any non-zero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writes, so a concurrent invalidation is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag in one locked step, so an invalidation arriving meanwhile is
        // either consumed here or left set for the next pass. The copy is otherwise unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
