/*
 * Locates nine views of the layout, passes eight of them to its superclass and keeps the root
 * itself. There are no variables, so a binding pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SummaryPanelBindingImpl extends FragmentMessageSentValidationBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 8 of the array mapBindings returns; slot 0 holds the root constraint
    // layout.
    sViewsWithIds.put(R.id.endGuide_0465, 1);
    sViewsWithIds.put(R.id.validationProgressBar, 2);
    sViewsWithIds.put(R.id.subtitleText_0459, 3);
    sViewsWithIds.put(R.id.waitingValidationTextView, 4);
    sViewsWithIds.put(R.id.alternativeOptionsTextView, 5);
    sViewsWithIds.put(R.id.receiveCodeByWhatsAppButton, 6);
    sViewsWithIds.put(R.id.receiveCodeBySmsButton, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SummaryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SummaryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 5 first, then slots 8,
    // 7, 6, 3, 1, 2 and 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that it has been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag; it keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id but stores nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the same lock that hasPendingBindings reads them with.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
