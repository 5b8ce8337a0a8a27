/*
 * Hides or shows the input container from the variable enabled, using dirty bit 0x1 for setEnabled
 * and 0x2 for invalidateAll. Setters mark bits and request a rebind. executeBindings swaps the
 * bits to zero under the object lock and sets the container's visibility when either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InputFieldBindingImpl extends InputFieldBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are located by id. Slot 0, the root, and slot 1, the container, have their tags
    // cleared in the constructor.
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.inputLayout_01e0, 3);
    sViewsWithIds.put(R.id.inputField, 4);
    sViewsWithIds.put(R.id.submitButton_03d0, 5);
    sViewsWithIds.put(R.id.progressBar_01e2, 6);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public InputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is the number of slots, one more than the highest index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private InputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.inputContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 0x2, which still matches the 0x3 mask and so
        // forces the container update on the first pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      // Set under the lock, so a pass running now either sees this bit or leaves it for the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Same id, 3, that setVariable routes to setEnabled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (3 == variableId) {
          setEnabled((Boolean) variable);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = mEnabled;
    // The container stays visible only when enabled is true.
    int inputContainerVisibility = android.view.View.VISIBLE;
    if ((dirtyFlags & 0x3L) != 0) {
        // Null unboxes to false, so an unset enabled hides the container: both null and false give
        // GONE.
        boolean enabledValue = safeUnbox(enabled);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= enabledValue ? 0x8L : 0x4L;
        }
        if (!enabledValue) {
            inputContainerVisibility = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.inputContainer.setVisibility(inputContainerVisibility);
    }
  }
}
