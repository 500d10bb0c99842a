/*
 * Holds typed references for the local video player screen. These are the ExoPlayer view that
 * PlayMyVideoStatus attaches its player to, a back button and a toolbar. The layout has no
 * include, so no binding is registered as contained.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerPlayMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final Toolbar toolbar;

  protected PlayerPlayMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayerVideoDetail, ImageView ibBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.toolbar = toolbar;
  }
}
