package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class StatusContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progressVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeVideoList;

  protected StatusContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayoutNoInternetBinding layoutNoInternet, ProgressBar progressVideoList,
      RecyclerView rvVideoList, SwipeRefreshLayout swipeVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
    setContainedBinding(this.layoutNoInternet);
    this.progressVideoList = progressVideoList;
    this.rvVideoList = rvVideoList;
    this.swipeVideoList = swipeVideoList;
  }
}
