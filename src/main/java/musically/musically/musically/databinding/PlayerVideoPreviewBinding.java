/*
 * Base binding for the video preview layout, which exposes no views with ids, so only the root is
 * held.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerVideoPreviewBinding extends ViewDataBinding {
  protected PlayerVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
