/*
 * Abstract data binding for a layout with a progress bar and a RecyclerView; it exposes both views
 * and a loading variable whose setter a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Nullable Boolean value of the loading variable.
   */
  protected Boolean mLoading;

  protected RecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(Boolean loading);
}
