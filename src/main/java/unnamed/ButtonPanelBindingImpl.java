/*
 * Drives the panel's views from two Boolean variables: expanded switches which of two inner
 * containers shows, and loading picks the button visibility, icon and title text. Setters store a
 * value, set its dirty bit and ask for a rebind. executeBindings later takes and clears the dirty
 * bits under the object lock and updates only the views tied to the set bits. Bit 0x1 marks
 * expanded, 0x2 marks loading and 0x4 marks a full invalidate, which the constructor triggers so
 * the first pass sets every bound view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonPanelBindingImpl extends ButtonPanelBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout id to its slot in the array mapBindings fills. Slots 0 to 6 are not listed
    // here; those views are cleared of their tags in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.sendCouponProgressBar, 8);
    sViewsWithIds.put(R.id.sendCouponProgressText, 9);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears the tags of the tagged views once they are located, so later code sees no leftover
    // tag on them.
    this.primaryButton.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x4 alone falls inside both masks that executeBindings
        // tests, 0x5 and 0x6, so every bound view is set on the next pass.
        mDirtyFlags = 0x4L;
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
  public void setExpanded(Boolean Expanded) {
    this.mExpanded = Expanded;
    // The flag is set under the same lock executeBindings uses to take and clear flags. A change
    // made during a pass therefore leaves its bit for the next pass instead of being lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Returns false for an unknown id; a non-Boolean value for id 3 or 4 throws
      // ClassCastException at the cast.
      if (3 == variableId) {
          setExpanded((Boolean) variable);
      }
      else if (4 == variableId) {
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
    synchronized(this) {
      // Copies and clears the flags in one locked step; the variable fields are read afterwards,
      // outside the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean expanded = mExpanded;
    java.lang.Boolean loading = mLoading;
    int secondaryButtonVisibility = android.view.View.GONE;
    int primaryButtonVisibility = 0;
    int collapsedVisibility;
    int expandedVisibility;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns null into false, so an unset expanded behaves as collapsed: mboundView1
        // is visible and mboundView6 is gone.
        boolean expandedValue = safeUnbox(expanded);
        if ((dirtyFlags & 0x5L) != 0) {
            if (expandedValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
        }
        collapsedVisibility = expandedValue ? android.view.View.GONE : android.view.View.VISIBLE;
        expandedVisibility = expandedValue ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    else {
        // The views that read these values are only set when the same mask matches, so these
        // defaults do not reach any view.
        expandedVisibility = 0;
        collapsedVisibility = 0;
    }
    Drawable iconDrawable = null;
    java.lang.String titleString;
    if ((dirtyFlags & 0x6L) != 0) {
        boolean loadingValue = safeUnbox(loading);
        if ((dirtyFlags & 0x6L) != 0) {
            if (loadingValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
        }
        // Example: loading true gives primaryButton visible, secondaryButton gone, the success
        // icon and the done title. False or null gives the opposite buttons, the error icon and
        // the error title.
        primaryButtonVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        if (!loadingValue) {
            secondaryButtonVisibility = android.view.View.VISIBLE;
        }
        iconDrawable = getDrawableFromResource(iconView, loadingValue ? R.drawable.vd_ic_coupon_success : R.drawable.vd_ic_coupon_error);
        titleString = loadingValue ? titleText.getResources().getString(R.string.coupons_done_title) : titleText.getResources().getString(R.string.coupons_error_title);
    }
    else {
        titleString = null;
        secondaryButtonVisibility = 0;
    }
    // Touches these four views only when loading changed or everything was invalidated, so an
    // expanded-only change leaves them as they are.
    if ((dirtyFlags & 0x6L) != 0) {
        this.primaryButton.setVisibility(primaryButtonVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        TextViewBindingAdapter.setText(this.titleText, titleString);
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView1.setVisibility(collapsedVisibility);
        this.mboundView6.setVisibility(expandedVisibility);
    }
  }
}
