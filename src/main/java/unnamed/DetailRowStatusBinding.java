/*
 * Binds showDetails and amount to a row's icon, title and subtitle. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then copies the bits and picks one
 * of two icons from showDetails. It puts the formatted amount in the subtitle when details are
 * shown and in the title otherwise, with a fixed string in the other view. A null showDetails acts
 * as false.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class DetailRowStatusBinding extends DetailRowBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Slot 0, the layout root; the constructor uses it only to clear its binding tag.
   */
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public DetailRowStatusBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: 0 to 3 come from binding tags, and 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private DetailRowStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes iconImage, slot 2 titleText and slot 3 subtitleText; these and the root are
    // the tagged views whose tags are cleared next.
    super(bindingComponent, root, 0, (MaterialButton)bindings[5], (Guideline)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assignment drops any pending 0x1 or 0x2. That does no harm, because 0x4 alone passes
      // every guard in executeBindings (0x7 and 0x5).
      this.dirtyFlags = 4L;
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
  public void setShowDetails(Boolean showDetails) {
    this.showDetails = showDetails;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Uses id 2, the id setVariable maps to setShowDetails; setAmount uses id 10 the same way.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public void setAmount(Integer amount) {
    this.amount = amount;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  // Dirty bits: 0x1 showDetails, 0x2 amount, 0x4 full rebind.
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
          setShowDetails((Boolean) variable);
      }
      else if (10 == variableId) {
          setAmount((Integer) variable);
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
      this.dirtyFlags = 0L;
    } 
    Boolean showDetailsValue = this.showDetails;
    Integer amountValue = this.amount;
    long changedFlags = flags & 0x7L;
    boolean detailsShown = false;
    Drawable iconDrawable = null;
    if (changedFlags != 0L) {
      // safeUnbox turns null into false, so an unset showDetails takes the same branch as false.
      detailsShown = ViewDataBinding.safeUnbox(showDetailsValue);
      // Records which text will carry the amount: 0x10 for the subtitle when details are shown,
      // 0x80 for the title otherwise. The 0x90 test below reads these bits.
      if (changedFlags != 0L)
        if (detailsShown) {
          flags = flags | 0x10L | 0x100L;
        } else {
          flags = flags | 0x8L | 0x80L;
        }  
      long iconFlags = flags;
      // The icon depends only on showDetails, so it is chosen only when 0x1 or the full-rebind bit
      // 0x4 is set, never on an amount-only change.
      if ((flags & 0x5L) != 0L)
        if (detailsShown) {
          iconFlags = flags | 0x40L;
        } else {
          iconFlags = flags | 0x20L;
        }  
      if ((iconFlags & 0x5L) != 0L) {
        ImageView imageView = this.iconImage;
        int iconId;
        if (detailsShown) {
          iconId = R.drawable.vd_ic_rides_details;
        } else {
          iconId = R.drawable.vd_ic_rides_speed;
        } 
        iconDrawable = getDrawableFromResource(imageView, iconId);
      } 
      flags = iconFlags;
    } 
    String titleFormatted;
    String subtitleFormatted;
    // Only the view that will show the amount gets a formatted string, so each String.format call
    // is guarded by its own bit.
    if ((flags & 0x90L) != 0L) {
      if ((flags & 0x10L) != 0L) {
        subtitleFormatted = String.format(this.subtitleText.getResources().getString(R.string.rides_response_subtitle), new Object[] { amountValue });
      } else {
        subtitleFormatted = null;
      } 
      if ((flags & 0x80L) != 0L) {
        titleFormatted = String.format(this.titleText.getResources().getString(R.string.rides_response_title), new Object[] { amountValue });
      } else {
        titleFormatted = null;
      } 
    } else {
      subtitleFormatted = null;
      titleFormatted = null;
    } 
    String titleValue;
    String subtitleValue;
    // When details are shown, the subtitle carries the amount and the title is
    // rides_response_details_title. Otherwise the title carries the amount and the subtitle is
    // rides_response_details_subtitle.
    if ((flags & 0x7L) != 0L) {
      if (detailsShown) {
        subtitleValue = subtitleFormatted;
      } else {
        subtitleValue = this.subtitleText.getResources().getString(R.string.rides_response_details_subtitle);
      } 
      titleValue = detailsShown ? this.titleText.getResources().getString(R.string.rides_response_details_title) : titleFormatted;
    } else {
      titleValue = null;
      subtitleValue = null;
    } 
    if ((flags & 0x7L) != 0L) {
      // The texts are rewritten on any of the three bits, including an amount-only change.
      TextViewBindingAdapter.setText(this.titleText, titleValue);
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
    } 
    // Example: setAmount(5) alone leaves flags at 0x2, and 0x2 & 0x5 is zero, so the icon keeps
    // its drawable while both texts refresh.
    if ((flags & 0x5L) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable); 
  }
  
  static {
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.actionButton, 5);
  }
}
