/*
 * Concrete binding that maps fifteen slots onto FragmentCodeValidationBinding's constructor and
 * drives three layout visibilities from three Boolean variables: error (id 5), complete (id 11)
 * and busy (id 3). Each setter stores its value, ORs its own bit into mDirtyFlags, notifies
 * observers and schedules a rebind. executeBindings takes and clears the bits under the lock.
 * Then, for each variable whose bit or the full-rebind bit is set, it maps true to VISIBLE and
 * false or null to GONE on one layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PinEntryBinding extends FragmentCodeValidationBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 14. Slots 0 to 3 are tag-found views; these are the four whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.eyeIcon, 6);
        sViewsWithIds.put(R.id.pinEntry, 7);
        sViewsWithIds.put(R.id.codeErrorTextView, 8);
        sViewsWithIds.put(R.id.waitToResendCodeTextView, 9);
        sViewsWithIds.put(R.id.resendCodeByWhatsappButton, 10);
        sViewsWithIds.put(R.id.sendCodeBySmsButton, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.backIcon_010f, 13);
        sViewsWithIds.put(R.id.clearIcon, 14);
    }

    /**
     * Bit 0x1 means error changed, 0x2 complete, 0x4 busy and 0x8 rebind all. The value is all
     * ones until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public PinEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen views are passed by slot position, and the receiving constructor's parameter
        // order decides which field each fills. Slot numbers here and in sViewsWithIds must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (br.com.caldador.ui.views.PinEntryView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the tag-found views once mapping is done.
        this.keypadLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xa and 0xc), so the next pass sets every
                // visibility. With all variables still null, all three layouts become GONE.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter until the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setError(@Nullable Boolean Error) {
        this.error = Error;
        synchronized(this) {
            // OR keeps other pending bits. For example, setError then setBusy before a pass leaves
            // 0x5, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // 5 matches the id that setVariable routes to setError. Below, 11 and 3 match complete and
        // busy.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setComplete(@Nullable Boolean Complete) {
        this.complete = Complete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBusy(@Nullable Boolean Busy) {
        this.busy = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setError((Boolean) variable);
        }
        else if (11 == variableId) {
            setComplete((Boolean) variable);
        }
        else if (3 == variableId) {
            setBusy((Boolean) variable);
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
        // Takes and clears the flags under one lock, so a setter racing this pass sets a new bit
        // and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Error = this.error;
        Boolean Complete = this.complete;
        Boolean Busy = this.busy;

        // These start at 0, the value of View.VISIBLE. Each is only applied under the same mask
        // that computes it, so the default never reaches a view.
        int pinEntryVisibleErrorMGONEVISIBLE = 0;
        int keypadLayoutGONECompleteVISIBLE = 0;
        int footerLayoutGONEBusyVISIBLE = 0;
        boolean ErrorBooleanFalseJavaLangObjectNull = false;
        boolean CompleteBooleanFalseJavaLangObjectNull = false;
        boolean BusyBooleanFalseJavaLangObjectNull = false;

        // The branch bits set in this and the next two blocks change only the local copy, never
        // mDirtyFlags.
        if ((dirtyFlags & 0x9L) != 0) {
            if(Error!=null) {
                ErrorBooleanFalseJavaLangObjectNull = safeUnbox(Error);
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(ErrorBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(Complete!=null) {
                CompleteBooleanFalseJavaLangObjectNull = safeUnbox(Complete);
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(CompleteBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(Busy!=null) {
                BusyBooleanFalseJavaLangObjectNull = safeUnbox(Busy);
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(BusyBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Complete true shows keypadLayout. False or null sets it GONE, so it takes no layout
        // space.
        if ((dirtyFlags & 0xaL) != 0) {
                if(CompleteBooleanFalseJavaLangObjectNull) {
                    keypadLayoutGONECompleteVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    keypadLayoutGONECompleteVISIBLE = android.view.View.GONE;
                }
        }
        // Busy true shows footerLayout; otherwise it is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if(BusyBooleanFalseJavaLangObjectNull) {
                    footerLayoutGONEBusyVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    footerLayoutGONEBusyVISIBLE = android.view.View.GONE;
                }
        }
        // Error true shows headerLayout. For example, setError(null) skips the unboxing, the flag
        // stays false and headerLayout becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if(ErrorBooleanFalseJavaLangObjectNull) {
                    pinEntryVisibleErrorMGONEVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    pinEntryVisibleErrorMGONEVISIBLE = android.view.View.GONE;
                }
        }
        // Each layout is written only under its own mask. A pass triggered by setBusy alone (flags
        // 0x4) touches footerLayout and nothing else.
        if ((dirtyFlags & 0xaL) != 0) {

                this.keypadLayout.setVisibility(keypadLayoutGONECompleteVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.footerLayout.setVisibility(footerLayoutGONEBusyVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.headerLayout.setVisibility(pinEntryVisibleErrorMGONEVISIBLE);
        }
    }
}
