package musically.musically.musically.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final LinearLayout layoutTryAgain;

  protected StatusLayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, LinearLayout layoutTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.layoutTryAgain = layoutTryAgain;
  }
}
