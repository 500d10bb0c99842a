/*
 * Holds typed references for the remote video player screen used by PlayVideo. These are the
 * create button that leads to video making, the ExoPlayer view, a back button, the title text
 * filled from the video model and a toolbar. Every field is a plain view reference, and there is
 * no included binding.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateVideo;

  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  protected PlayerPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateVideo, PlayerView exoPlayerVideoDetail, ImageView ibBack, TextView textTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateVideo = btnCreateVideo;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }
}
