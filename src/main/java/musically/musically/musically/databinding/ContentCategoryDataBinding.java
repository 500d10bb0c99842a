/*
 * Holds typed references for the category data content. It holds two included state bindings, one
 * for no creations and one for no internet. It also holds a progress bar, a recycler list inside a
 * swipe-to-refresh container and an empty-data text. Both includes are registered as contained, so
 * rebinds and the lifecycle owner reach them through this binding.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContentCategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayoutNoCreationsBinding layoutNoCreation;

  @NonNull
  public final StatusLayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar progressVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeVideoList;

  @NonNull
  public final TextView textNoData;

  protected ContentCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayoutNoCreationsBinding layoutNoCreation,
      StatusLayoutNoInternetBinding layoutNoInternet, ProgressBar progressVideoList,
      RecyclerView rvVideoList, SwipeRefreshLayout swipeVideoList, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoCreation = layoutNoCreation;
    // Each include is registered right after it is assigned, because setContainedBinding needs the
    // field to be set.
    setContainedBinding(this.layoutNoCreation);
    this.layoutNoInternet = layoutNoInternet;
    // Without this registration, the no-internet layout would not receive this binding's lifecycle
    // owner.
    setContainedBinding(this.layoutNoInternet);
    this.progressVideoList = progressVideoList;
    this.rvVideoList = rvVideoList;
    this.swipeVideoList = swipeVideoList;
    this.textNoData = textNoData;
  }
}
