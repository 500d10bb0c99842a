/*
 * Holds the typed view reference for the main layout, whose only named part is an included app bar
 * binding.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final StatusAppBarHomeBinding appBarLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusAppBarHomeBinding appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registering the include as contained lets it receive this parent's lifecycle owner and
    // rebinds.
    setContainedBinding(this.appBarLayout);
  }
}
