/*
 * Holds the three buttons of the start layout. HomeActivityStatus wires these buttons to open
 * MainActivity, MyVideos and PlayerSettings.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StartactivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyVideos;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnStart;

  protected StartactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyVideos, Button btnSettings, Button btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyVideos = btnMyVideos;
    this.btnSettings = btnSettings;
    this.btnStart = btnStart;
  }
}
