/*
 * Holds typed references for the category list screen: an included category list content binding,
 * a back button and a toolbar.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ContentCategoryListBinding contentCategoryList;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final Toolbar toolbar;

  protected PlayerCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCategoryListBinding contentCategoryList, ImageView ibBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryList = contentCategoryList;
    // Marked as contained so the list content receives this binding's lifecycle owner and rebinds.
    setContainedBinding(this.contentCategoryList);
    this.ibBack = ibBack;
    this.toolbar = toolbar;
  }
}
