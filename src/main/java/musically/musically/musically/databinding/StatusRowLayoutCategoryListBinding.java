package musically.musically.musically.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowLayoutCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView textCategoryTitle;

  protected StatusRowLayoutCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain, TextView textCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textCategoryTitle = textCategoryTitle;
  }
}
