/*
 * Holds typed references to 38 views of the health-weather layout, with static factories that
 * inflate that layout or bind to an already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_health_weather. The library
 * chooses the concrete subclass, which maps the tree and passes each view to the protected
 * constructor. The fields are final and marked non-null, so they are set once, at construction,
 * and stay tied to that one view tree.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tj.view.ScrollviewGridview;
import com.tj.view.circleprogress.CircleProgress;

public abstract class FragmentHealthWeatherBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;
  @NonNull
  public final ConstraintLayout clBottom;
  @NonNull
  public final ConstraintLayout clMessage;
  @NonNull
  public final ConstraintLayout clMiddle;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final TextView content;
  /**
   * All six divider fields are typed TextView, so the constructor cannot tell them apart by type.
   */
  @NonNull
  public final TextView divider1;
  @NonNull
  public final TextView divider2;
  @NonNull
  public final TextView divider3;
  @NonNull
  public final TextView divider4;
  @NonNull
  public final TextView divider5;
  @NonNull
  public final TextView divider6;
  /**
   * gridView is a ScrollviewGridview from com.tj.view, not a platform GridView.
   */
  @NonNull
  public final ScrollviewGridview gridView;
  @NonNull
  public final TextView guanzhu;
  @NonNull
  public final TextView haze;
  @NonNull
  public final HorizontalScrollView horizontalScrollView;
  @NonNull
  public final ImageView ivMonth;
  @NonNull
  public final ImageView ivPosition;
  @NonNull
  public final TextView life;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final TextView tiaojian;
  @NonNull
  public final TextView tvAqiTips;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvDetail;
  @NonNull
  public final TextView tvHaze;
  @NonNull
  public final TextView tvHazeLevel;
  @NonNull
  public final TextView tvMonth;
  /**
   * tvNews is a TextSwitcher, unlike tvNews1 and tvNews1Title, which are TextViews. Calling
   * setText on it puts the text on its next child view and switches to that child.
   */
  @NonNull
  public final TextSwitcher tvNews;
  @NonNull
  public final TextView tvNews1;
  @NonNull
  public final TextView tvNews1Title;
  @NonNull
  public final TextView tvPosition;
  @NonNull
  public final TextView tvTj;
  @NonNull
  public final TextView tvTjLevel;
  @NonNull
  public final TextView tvWrw;
  @NonNull
  public final TextView tvWrwLevel;
  @NonNull
  public final TextView weather;
  @NonNull
  public final TextView wrw;

  /**
   * Parameters run in alphabetical order of field name, and subclasses must pass views in that
   * same order. Most parameters are TextView, so swapping two of them, say tvHaze and tvHazeLevel,
   * would compile and run yet show data in the wrong view. Only a type mismatch is caught when
   * compiling.
   */
  protected FragmentHealthWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, ConstraintLayout clBottom,
      ConstraintLayout clMessage, ConstraintLayout clMiddle, ConstraintLayout clTop,
      TextView content, TextView divider1, TextView divider2, TextView divider3, TextView divider4,
      TextView divider5, TextView divider6, ScrollviewGridview gridView, TextView guanzhu,
      TextView haze, HorizontalScrollView horizontalScrollView, ImageView ivMonth,
      ImageView ivPosition, TextView life, LinearLayout llContainer, TextView tiaojian,
      TextView tvAqiTips, TextView tvContent, TextView tvDesc, TextView tvDetail, TextView tvHaze,
      TextView tvHazeLevel, TextView tvMonth, TextSwitcher tvNews, TextView tvNews1,
      TextView tvNews1Title, TextView tvPosition, TextView tvTj, TextView tvTjLevel,
      TextView tvWrw, TextView tvWrwLevel, TextView weather, TextView wrw) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as given; because the fields are final, they cannot be repointed
    // later.
    this.circleProgress = circleProgress;
    this.clBottom = clBottom;
    this.clMessage = clMessage;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.gridView = gridView;
    this.guanzhu = guanzhu;
    this.haze = haze;
    this.horizontalScrollView = horizontalScrollView;
    this.ivMonth = ivMonth;
    this.ivPosition = ivPosition;
    this.life = life;
    this.llContainer = llContainer;
    this.tiaojian = tiaojian;
    this.tvAqiTips = tvAqiTips;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvHaze = tvHaze;
    this.tvHazeLevel = tvHazeLevel;
    this.tvMonth = tvMonth;
    this.tvNews = tvNews;
    this.tvNews1 = tvNews1;
    this.tvNews1Title = tvNews1Title;
    this.tvPosition = tvPosition;
    this.tvTj = tvTj;
    this.tvTjLevel = tvTjLevel;
    this.tvWrw = tvWrw;
    this.tvWrwLevel = tvWrwLevel;
    this.weather = weather;
    this.wrw = wrw;
  }

    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app sets one.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // container supplies layout params, and with attachToRoot true the inflated root is also
        // added to it.
        return (shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_health_weather, container, attachToRoot, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload below, so no parent is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root gets no layout params from a container.
        return (shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, shawn.cxwl.com.hlj.R.layout.fragment_health_weather, null, false, bindingComponent);
    }
    @NonNull
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding bind(@NonNull View view) {
        // view must be the root of a fragment_health_weather hierarchy; the cast relies on the
        // library returning that layout's binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding)bind(bindingComponent, view, shawn.cxwl.com.hlj.R.layout.fragment_health_weather);
    }
}
