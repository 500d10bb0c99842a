/*
 * Exposes the divider, trending image, root constraint layout and title text of the
 * status_row_layout_search_list layout as final fields. Static factories create or look up the
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout resource, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package musically.musically.musically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

/**
 * Abstract holder; the views reach the protected constructor from a subclass and are fixed once
 * stored, so callers read them but never replace them.
 */
public abstract class StatusRowLayoutSearchListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgTrending;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textVideoTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the view arguments
   * are stored as given, with no null checks here.
   */
  protected StatusRowLayoutSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, ImageView imgTrending, ConstraintLayout mainLayout,
      TextView textVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.imgTrending = imgTrending;
    this.mainLayout = mainLayout;
    this.textVideoTitle = textVideoTitle;
  }

  @NonNull
  public static StatusRowLayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated row is added to
    // root, otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StatusRowLayoutSearchListBinding>inflateInternal(inflater, R.layout.status_row_layout_search_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StatusRowLayoutSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the row view comes back detached, which suits callers
    // that attach it themselves later.
    return ViewDataBinding.<StatusRowLayoutSearchListBinding>inflateInternal(inflater, R.layout.status_row_layout_search_list, null, false, bindingComponent);
  }

  public static StatusRowLayoutSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusRowLayoutSearchListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view of this layout; the cast fails if view belongs to
    // another layout's binding type.
    return (StatusRowLayoutSearchListBinding)bind(bindingComponent, view, R.layout.status_row_layout_search_list);
  }
}
