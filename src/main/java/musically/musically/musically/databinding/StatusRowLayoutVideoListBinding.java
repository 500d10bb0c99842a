/*
 * Holds the seven views of a status_row_layout_video_list row: the card, a relative layout, three
 * images, a name container and the name text. Static factories inflate that layout or look up the
 * binding for an existing view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource, and the short overloads add DataBindingUtil's default component.
 */
package musically.musically.musically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

/**
 * Abstract; instances come from a subclass that resolves the seven views and hands them to the
 * protected constructor in parameter order.
 */
public abstract class StatusRowLayoutVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoList;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivBackNewHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ConstraintLayout layoutVideoName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoListThumb;

  /**
   * Stores each view once in a final field; the parameter order must match what the subclass
   * passes, since two ImageView parameters could be swapped without a type error.
   */
  protected StatusRowLayoutVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvVideoList, RelativeLayout imageRelative,
      ImageView ivBackNewHot, ImageView ivNew, ConstraintLayout layoutVideoName,
      TextView tvVideoName, ImageView videoListThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoList = cvVideoList;
    this.imageRelative = imageRelative;
    this.ivBackNewHot = ivBackNewHot;
    this.ivNew = ivNew;
    this.layoutVideoName = layoutVideoName;
    this.tvVideoName = tvVideoName;
    this.videoListThumb = videoListThumb;
  }

  @NonNull
  public static StatusRowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once, which list adapters normally avoid;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StatusRowLayoutVideoListBinding>inflateInternal(inflater, R.layout.status_row_layout_video_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StatusRowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusRowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated row detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<StatusRowLayoutVideoListBinding>inflateInternal(inflater, R.layout.status_row_layout_video_list, null, false, bindingComponent);
  }

  public static StatusRowLayoutVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusRowLayoutVideoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view of this layout, creating it if needed; a binding of another
    // type for view makes the cast throw.
    return (StatusRowLayoutVideoListBinding)bind(bindingComponent, view, R.layout.status_row_layout_video_list);
  }
}
