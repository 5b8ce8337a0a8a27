/*
 * Concrete binding for a layout whose views receive no data. The constructor maps the inflated
 * hierarchy into 22 slots, hands them to its parent class by position and schedules one first
 * pass. Because the class has no variables and tracks no observable fields, every binding pass
 * only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ActionGridCardsBinding extends FragmentWalletPinBinding {
  
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to slot indexes in the bindings array; the static block fills it at class load,
   * before any constructor reads it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long dirtyFlags = -1L;
  
  public ActionGridCardsBinding(DataBindingComponent bindingComponent, View root) {
    // 22 is the slot count: slot 0 comes from a binding tag and slots 1 to 21 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  
  private ActionGridCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button)bindings[19], (Button)bindings[10], (Button)bindings[11], (Button)bindings[12], (Button)bindings[13], (Button)bindings[14], (Button)bindings[15], (Button)bindings[16], (Button)bindings[17], (Button)bindings[18], (ImageButton)bindings[20], (ScrollView)bindings[0], (ConstraintLayout)bindings[3], (MaterialCardView)bindings[4], (MaterialCardView)bindings[5], (MaterialCardView)bindings[6], (MaterialCardView)bindings[7], (MaterialCardView)bindings[8], (MaterialCardView)bindings[9], (TextView)bindings[2], (TextView)bindings[21], (TextView)bindings[1]);
    // Slot 0 is the only view with no sViewsWithIds entry, so it is the only one whose tag is
    // cleared. setRootTag then ties this binding to root.
    this.contentScroll.setTag(null);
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
      // There are no variables, so the id and value are ignored and every call returns true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass has nothing to bind. It only resets the flags, so hasPendingBindings is false until
      // the next invalidateAll.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  static {
    sViewsWithIds.put(R.id.textViewPinTitle, 1);
    sViewsWithIds.put(R.id.textViewAttemptsWarning, 2);
    sViewsWithIds.put(R.id.layoutDigitsContainer, 3);
    sViewsWithIds.put(R.id.pinDigit1, 4);
    sViewsWithIds.put(R.id.pinDigit2, 5);
    sViewsWithIds.put(R.id.pinDigit3, 6);
    sViewsWithIds.put(R.id.pinDigit4, 7);
    sViewsWithIds.put(R.id.pinDigit5, 8);
    sViewsWithIds.put(R.id.pinDigit6, 9);
    sViewsWithIds.put(R.id.button1, 10);
    sViewsWithIds.put(R.id.button2, 11);
    sViewsWithIds.put(R.id.button3, 12);
    sViewsWithIds.put(R.id.button4, 13);
    sViewsWithIds.put(R.id.button5, 14);
    sViewsWithIds.put(R.id.button6, 15);
    sViewsWithIds.put(R.id.button7, 16);
    sViewsWithIds.put(R.id.button8, 17);
    sViewsWithIds.put(R.id.button9, 18);
    sViewsWithIds.put(R.id.button0, 19);
    sViewsWithIds.put(R.id.buttonDelete, 20);
    sViewsWithIds.put(R.id.textViewForgotYourPin, 21);
  }
}
