/*
 * Holds typed references to the card and two image views of the status_row_layout_image_list
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource. The shorter overloads fill in DataBindingUtil's default component, so a caller
 * only chooses whether and where the new views are attached.
 */
package musically.musically.musically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

/**
 * Abstract, so an instance comes only from a subclass, which passes the looked-up views to the
 * protected constructor; the fields are final and are set once there.
 */
public abstract class StatusRowLayoutImageListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParentLayout;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivVideoImage;

  protected StatusRowLayoutImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvParentLayout, ImageView ivPlus, ImageView ivVideoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParentLayout = cvParentLayout;
    this.ivPlus = ivPlus;
    this.ivVideoImage = ivVideoImage;
  }

  @NonNull
  public static StatusRowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated views and
    // they are not added to it; when true, they become children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StatusRowLayoutImageListBinding>inflateInternal(inflater, R.layout.status_row_layout_image_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StatusRowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout parameters from a container.
    return ViewDataBinding.<StatusRowLayoutImageListBinding>inflateInternal(inflater, R.layout.status_row_layout_image_list, null, false, bindingComponent);
  }

  public static StatusRowLayoutImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusRowLayoutImageListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws at run time if the binding found for view is not of this type, as happens
    // when view came from a different layout.
    return (StatusRowLayoutImageListBinding)bind(bindingComponent, view, R.layout.status_row_layout_image_list);
  }
}
