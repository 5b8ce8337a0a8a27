/*
 * Binds one Boolean, loading, to the visibility of a progress bar. setLoading, or setVariable with
 * id 3, stores the value, sets bit 0x1 and requests a rebind, and executeBindings shows the bar
 * only when the value is true. The constructor maps eight views into slots, passes them to its
 * parent class by position and schedules a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ProgressRowLoadingBinding extends FragmentSendCodeBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public ProgressRowLoadingBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: 0 and 1 come from binding tags, and 2 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ProgressRowLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline)bindings[7], (ImageView)bindings[3], (ProgressBar)bindings[1], (MaterialButton)bindings[6], (TextView)bindings[4], (Guideline)bindings[2], (TextView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the view passed as the progress bar; it and the root at slot 0 are the only tagged
    // views, so only their tags are cleared.
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With loading still null at construction, this first pass unboxes it to false and hides the
      // bar.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Id 3 matches the id that setVariable routes to setLoading.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  // Dirty bits: 0x1 loading, 0x2 full rebind.
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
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
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      // Clearing under the lock means a setLoading call during the pass sets a new bit instead of
      // being wiped.
      this.dirtyFlags = 0L;
    } 
    Boolean loadingValue = this.loading;
    // Used only when neither bit is set, and then never applied, since the write below has the
    // same 0x3 guard.
    int visibility = View.VISIBLE;
    long changedFlags = flags & 0x3L;
    if (changedFlags != 0L) {
      boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);
      if (changedFlags != 0L)
        if (isLoading) {
          flags |= 0x8L;
        } else {
          flags |= 0x4L;
        }  
      // A null loading unboxes to false, so the bar is hidden.
      if (!isLoading)
        visibility = View.GONE; 
    } 
    // Example: setLoading(true) gives flags 0x1, isLoading true and VISIBLE; setLoading(false)
    // gives GONE.
    if ((flags & 0x3L) != 0L)
      this.progressBar.setVisibility(visibility); 
  }
  
  static {
    sViewsWithIds.put(R.id.endGuide_0465, 2);
    sViewsWithIds.put(R.id.iconImage, 3);
    sViewsWithIds.put(R.id.messageText, 4);
    sViewsWithIds.put(R.id.captionText, 5);
    sViewsWithIds.put(R.id.sendMessageButton, 6);
    sViewsWithIds.put(R.id.guideline, 7);
  }
}
