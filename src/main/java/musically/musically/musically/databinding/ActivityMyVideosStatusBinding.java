/*
 * Holds typed references for the my-videos layout: an included category data binding, a back
 * button and a toolbar.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyVideosStatusBinding extends ViewDataBinding {
  @NonNull
  public final ContentCategoryDataBinding contentCategoryData;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMyVideosStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCategoryDataBinding contentCategoryData, ImageView ibBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    // Marking the include as contained lets it receive the lifecycle owner and rebinds from this
    // binding.
    setContainedBinding(this.contentCategoryData);
    this.ibBack = ibBack;
    this.toolbar = toolbar;
  }
}
