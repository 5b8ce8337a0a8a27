/*
 * Concrete binding that shows the progress bar while loading is true and hides it otherwise.
 * setLoading and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and applies the visibility. Flag reads and writes are synchronized
 * on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLoadingBindingImpl extends RecyclerLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change to loading and 0x2 a full invalidation; starting with all bits set
   * counts as pending until the constructor's invalidateAll sets the value to 2.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is looked up by id, at index 2; the root and the progress bar take
    // indices 0 and 1 of the three mapped bindings.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public RecyclerLoadingBindingImpl(
    DataBindingComponent bindingComponent,
    View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerLoadingBindingImpl(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(
      bindingComponent,
      root,
      0,
      (ProgressBar) bindings[1],
      (RecyclerView) bindings[2]
    );
    this.progressBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 3 is the loading variable, the same id that setLoading passes to
      // notifyPropertyChanged; any other id returns false.
      if (3 == variableId) {
          setLoading((Boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    // Zero is View.VISIBLE, the value kept when loading is true.
    int loadingViewVISIBLEGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null loading into false, so null hides the progress bar just as false
        // does.
        boolean safeUnbox1 = ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnbox1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // progress bar is shown only while loading
        if (!safeUnbox1) {
            loadingViewVISIBLEGone = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setVisibility(loadingViewVISIBLEGone);
    }
  }
}
