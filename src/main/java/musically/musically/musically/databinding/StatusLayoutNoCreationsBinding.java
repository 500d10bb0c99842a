package musically.musically.musically.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutNoCreationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartCreating;

  @NonNull
  public final LinearLayout layoutStartCreating;

  protected StatusLayoutNoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartCreating, LinearLayout layoutStartCreating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCreating = btnStartCreating;
    this.layoutStartCreating = layoutStartCreating;
  }
}
