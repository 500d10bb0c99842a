/*
 * Holds typed references for the category data screen. These are an included category data content
 * binding, back and filter buttons, a title text and a toolbar. The content binding carries the
 * list, progress and empty-state views.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final ContentCategoryDataBinding contentCategoryData;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibFilter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  protected PlayerCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCategoryDataBinding contentCategoryData, ImageView ibBack, ImageView ibFilter,
      TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    // Registering the include lets the lifecycle owner and rebinds pass from this binding down to
    // the content binding.
    setContainedBinding(this.contentCategoryData);
    this.ibBack = ibBack;
    this.ibFilter = ibFilter;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }
}
