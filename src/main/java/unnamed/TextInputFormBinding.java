/*
 * Concrete binding for a layout with an image, a guideline, a text input inside its input layout,
 * and a button, none of which receive data. The constructor maps six slots, hands slots 1 to 5 to
 * its parent class by position and schedules one pass. Every pass only clears the dirty bits, and
 * setVariable ignores its arguments.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputFormBinding extends FragmentRedeemCouponBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;
  
  public TextInputFormBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, found by its binding tag; slots 1 to 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (Guideline)bindings[2], (MaterialButton)bindings[5], (TextInputEditText)bindings[4], (TextInputLayout)bindings[3]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Returns true for every id while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass has nothing to set, so it only empties the flags, and hasPendingBindings becomes
      // false.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  static {
    sViewsWithIds.put(R.id.avatarView, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.redeemCouponTextInputLayout, 3);
    sViewsWithIds.put(R.id.redeemCouponTextInputEditText, 4);
    sViewsWithIds.put(R.id.editButton, 5);
  }
}
