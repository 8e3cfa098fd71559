/*
 * Binding class for the activity_disaster_upload layout. It exposes three edit fields, a grid
 * view, two text views and the included title binding as final fields, all set once in the
 * constructor. The inflate overloads pass R.layout.activity_disaster_upload to
 * ViewDataBinding.inflateInternal, either under a given parent or detached. bind looks up a
 * binding for a view tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import shawn.cxwl.com.hlj.R;

/**
 * Abstract: the mapping from the layout's views to these fields is done by the subclass, which
 * fills the constructor arguments.
 */
public abstract class ActivityDisasterUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount sizes the parent's table of observed objects; the subclass passes 1, used for
   * reTitle.
   */
  protected ActivityDisasterUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddr, EditText etContent, EditText etTitle, GridView gridView, LayoutTitleBinding reTitle, TextView tvAdd, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddr = etAddr;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.reTitle = reTitle;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityDisasterUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated tree is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is the only link to the XML; a binding obtained for any other id
    // would fail this method's cast.
    return ViewDataBinding.<ActivityDisasterUploadBinding>inflateInternal(inflater, R.layout.activity_disaster_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisasterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller receives the detached root and attaches it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityDisasterUploadBinding>inflateInternal(inflater, R.layout.activity_disaster_upload, null, false, component);
  }

  public static ActivityDisasterUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisasterUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the component; the cast assumes the view is
    // the root of an activity_disaster_upload tree.
    return (ActivityDisasterUploadBinding)bind(component, view, R.layout.activity_disaster_upload);
  }
}
