/*
 * Holds the views of the status_video_making screen: toolbar and back button, export button, an
 * ExoPlayer view inside an aspect-ratio frame with a progress bar and thumbnail, an image
 * RecyclerView, and a nested binding for an included export-video layout. Static factories inflate
 * the layout or look up the binding for an existing view, each ending in
 * ViewDataBinding.inflateInternal with the same layout resource. Linking the nested binding in the
 * constructor lets its rebinds run as part of this binding's own.
 */
package musically.musically.musically.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import musically.musically.musically.R;

/**
 * Abstract; a subclass resolves the fourteen views and the included binding and passes them to the
 * protected constructor.
 */
public abstract class StatusVideoMakingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExportVideo;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView exoThumb;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * The included layout is exposed as its own binding object, not as a View, so its views are
   * reached through this field.
   */
  @NonNull
  public final StatusLayoutExportVideoBinding layoutExportVideo;

  @NonNull
  public final RelativeLayout llAvialHeight;

  @NonNull
  public final LinearLayout llVideoParent;

  @NonNull
  public final ProgressBar progressBarExoplayer;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewMain;

  /**
   * _localFieldCount counts observable slots; the subclass passes 1, which it uses for the
   * included binding.
   */
  protected StatusVideoMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail,
      ImageView exoThumb, ImageView ibBack, AspectRatioFrameLayout layoutAspectView,
      StatusLayoutExportVideoBinding layoutExportVideo, RelativeLayout llAvialHeight,
      LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RecyclerView rvImageList,
      FrameLayout statusBar, Toolbar toolbar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportVideo = btnExportVideo;
    this.cvView = cvView;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.exoThumb = exoThumb;
    this.ibBack = ibBack;
    this.layoutAspectView = layoutAspectView;
    this.layoutExportVideo = layoutExportVideo;
    // Links the included binding to this one, so its rebind requests go through this binding and
    // it runs as part of this binding's executeBindings; this needs the field assigned on the line
    // above.
    setContainedBinding(this.layoutExportVideo);
    this.llAvialHeight = llAvialHeight;
    this.llVideoParent = llVideoParent;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rvImageList = rvImageList;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.viewMain = viewMain;
  }

  @NonNull
  public static StatusVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only; with true, the screen's views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StatusVideoMakingBinding>inflateInternal(inflater, R.layout.status_video_making, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StatusVideoMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<StatusVideoMakingBinding>inflateInternal(inflater, R.layout.status_video_making, null, false, bindingComponent);
  }

  public static StatusVideoMakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusVideoMakingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view of this layout; a binding of another type makes the cast
    // throw.
    return (StatusVideoMakingBinding)bind(bindingComponent, view, R.layout.status_video_making);
  }
}
