/*
 * Gives typed access to the PDF screen layout, keeping final references to a PDF viewer, the
 * nested title binding and a percent label. Its static inflate and bind factories all end in the
 * data binding library, inflating or binding R.layout.activity_pdfview; the overloads without a
 * component use the default one. Subclasses supply the concrete mapping of views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityPdfviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutTitle2Binding reTitle;

  @NonNull
  public final TextView tvPercent;

  /**
   * Stores the views a subclass passes in; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected ActivityPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, LayoutTitle2Binding reTitle, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.reTitle = reTitle;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, null, false, component);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from activity_pdfview.
    return (ActivityPdfviewBinding)bind(component, view, R.layout.activity_pdfview);
  }
}
