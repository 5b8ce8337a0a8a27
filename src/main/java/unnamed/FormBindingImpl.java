/*
 * Shows or hides the action container from the single Boolean variable, enabled. setEnabled
 * records the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the object lock and, if either bit is set,
 * applies the visibility. All other views are only located and stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FormBindingImpl extends FormBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 13 are found by id. Slots 0 and 1 are the root and the action container, whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.addressLabel, 3);
    sViewsWithIds.put(R.id.phoneLabel, 4);
    sViewsWithIds.put(R.id.errorText, 5);
    sViewsWithIds.put(R.id.addressContainer, 6);
    sViewsWithIds.put(R.id.countryFlagTextView, 7);
    sViewsWithIds.put(R.id.countryDialCodeTextView, 8);
    sViewsWithIds.put(R.id.inputLayout_0313, 9);
    sViewsWithIds.put(R.id.inputField_0312, 10);
    sViewsWithIds.put(R.id.saveButton, 11);
    sViewsWithIds.put(R.id.cancelButton, 12);
    sViewsWithIds.put(R.id.spinner, 13);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at the start, so a pending pass is reported before construction finishes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the first pass after construction applies the
        // container's visibility even if enabled was never set.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any other id returns false; a value that is not a Boolean throws ClassCastException.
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
    // 0 equals View.VISIBLE, so the container shows unless enabled unboxes to false.
    int actionContainerVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps null to false, so the first pass before setEnabled runs hides the
        // container. Null gives GONE and true gives VISIBLE.
        boolean enabledValue = safeUnbox(enabled);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= enabledValue ? 0x8L : 0x4L;
        }
        if (!enabledValue) {
            actionContainerVisibility = android.view.View.GONE;
        }
    }
    // Skipped when no relevant bit was set, leaving the container's visibility untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionContainer.setVisibility(actionContainerVisibility);
    }
  }
}
