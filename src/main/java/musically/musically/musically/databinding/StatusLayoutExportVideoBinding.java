package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutExportVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressExport;

  @NonNull
  public final TextView textProgress;

  protected StatusLayoutExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressExport, TextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressExport = progressExport;
    this.textProgress = textProgress;
  }
}
