/*
 * Holds typed references for the search screen used by SearchActivityPlayer. These are the search
 * text field whose changes drive the adapter filter, a back button, the result list and a toolbar.
 */
package musically.musically.musically.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final Toolbar toolbar;

  protected PlayerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ibBack, RecyclerView rvSearchList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.rvSearchList = rvSearchList;
    this.toolbar = toolbar;
  }
}
