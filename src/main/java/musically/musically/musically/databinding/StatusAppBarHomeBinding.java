/*
 * Holds typed references for the home app bar. It contains a toolbar with back, search and filter
 * icons and a category text button, plus the included home content binding. That content binding
 * is the one child registered as contained, so rebinds and the lifecycle owner pass through to it.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class StatusAppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryBtn;

  @NonNull
  public final StatusContentHomeBinding contentHome;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar toolbar;

  protected StatusAppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryBtn, StatusContentHomeBinding contentHome, ImageView imgBack,
      ImageView imgFilter, ImageView imgSearch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBtn = categoryBtn;
    this.contentHome = contentHome;
    // The registration follows the assignment because it needs the field set. Without it, the home
    // content would miss this parent's lifecycle owner.
    setContainedBinding(this.contentHome);
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.toolbar = toolbar;
  }
}
