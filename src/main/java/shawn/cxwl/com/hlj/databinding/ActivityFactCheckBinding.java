/*
 * Holds typed references to the views of the activity_fact_check layout, and offers static ways to
 * build the binding. One way inflates that layout; the other attaches to a view already inflated
 * from it. The inflate overloads that take no component first fetch DataBindingUtil's default
 * component, so every inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_fact_check. The fields are final and set once by the protected constructor,
 * which a subclass calls after locating each view.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView listViewRank;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llItemTitle;

  /**
   * Binding of the included title layout, not a single view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * A subclass fills these arguments by position from its mapped bindings array, so the parameter
   * order decides which view each field receives; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityFactCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivNoData,
      RecyclerView listViewRank, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout llContainer1, LinearLayout llItemTitle, LayoutTitleBinding reTitle, TextView tv1,
      TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivNoData = ivNoData;
    this.listViewRank = listViewRank;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llContainer1 = llContainer1;
    this.llItemTitle = llItemTitle;
    this.reTitle = reTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactCheckBinding>inflateInternal(inflater, R.layout.activity_fact_check, root, attachToRoot, component);
  }

  /**
   * Passes on a null parent and attachToRoot false through the component overload below.
   */
  @NonNull
  public static ActivityFactCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactCheckBinding>inflateInternal(inflater, R.layout.activity_fact_check, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fact_check; the cast in the overload below relies
   * on the view coming from that layout.
   */
  public static ActivityFactCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactCheckBinding)bind(component, view, R.layout.activity_fact_check);
  }
}
