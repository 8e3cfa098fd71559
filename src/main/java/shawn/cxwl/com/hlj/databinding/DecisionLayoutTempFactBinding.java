package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

public abstract class DecisionLayoutTempFactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeekbar;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final LinearLayout llContainerFact;

  protected DecisionLayoutTempFactBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSeekbar, ImageView ivChart, LinearLayout llContainerFact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeekbar = clSeekbar;
    this.ivChart = ivChart;
    this.llContainerFact = llContainerFact;
  }

  @NonNull
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecisionLayoutTempFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact, root, attachToRoot, component);
  }

  @NonNull
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecisionLayoutTempFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecisionLayoutTempFactBinding>inflateInternal(inflater, R.layout.decision_layout_temp_fact, null, false, component);
  }

  public static DecisionLayoutTempFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecisionLayoutTempFactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecisionLayoutTempFactBinding)bind(component, view, R.layout.decision_layout_temp_fact);
  }
}
