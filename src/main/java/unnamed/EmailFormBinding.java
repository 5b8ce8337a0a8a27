/*
 * Concrete binding that maps a fifteen-slot view array onto AuthFormBinding and binds two
 * variables: loading (id 3) and model (id 6). Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose inputs changed. Loading toggles the
 * container and header against the progress bar. The model supplies a pluralised usage count for
 * the title and a link for the input field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmailFormBinding extends AuthFormBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 14. Slots 0 to 5 hold views the layout marks by tag; these are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.infoIcon, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.inputLayout, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
        sViewsWithIds.put(R.id.closeIcon, 12);
        sViewsWithIds.put(R.id.helperText, 13);
        sViewsWithIds.put(R.id.backIcon, 14);
    }

    /**
     * Bit 0x1 means loading changed, 0x2 means model changed and 0x4 means rebind everything. The
     * value is all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public EmailFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot. For example, the view with id titleText sits in slot 8 and is passed
        // as inputSuffix, while the titleText field receives slot 4, a tag-found view. Id and
        // field names need not match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the tags on the tag-found views (slots 0 to 5) once they are mapped, including
        // the root.
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEditText.setTag(null);
        this.progressBar.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first full pass, which writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks 0x5 and 0x6, so the next executeBindings refreshes
                // the texts and all three visibilities.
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
            return false;
        }
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // OR keeps the bits of other pending changes. For example, setModel then setLoading
            // before a pass leaves 0x3, and one executeBindings applies both.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable routes to setLoading, so observers and setVariable
        // agree.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ReferralInfo Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 matches the id that setVariable routes to setModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (6 == variableId) {
            setModel((ReferralInfo) variable);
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
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // a fresh bit and schedules another pass instead of having its change erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Loading = this.loading;
        ReferralInfo Model = this.model;

        // Defaults used when Loading or Model is null: not loading, a usage count of 0 and no
        // link.
        boolean LoadingBooleanFalseJavaLangObjectNull = false;
        java.lang.String titleTextResourcesGetQuantityStringModelGetReferralCodeUsagesInt0 = null;
        int integerValueOfModelGetReferralCodeUsages = 0;
        java.lang.String modelGetDynamicLink = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if(Loading!=null) {
                // The null check leaves null as false, so only a non-null Boolean is unboxed.
                LoadingBooleanFalseJavaLangObjectNull = safeUnbox(Loading);
            }
            // These extra bits change only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(LoadingBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Entered when the model changed or everything is invalid, that is, flags 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if(Model!=null) {
                    integerValueOfModelGetReferralCodeUsages = Model.getReferralCodeUsages();
                            modelGetDynamicLink = Model.getDynamicLink();
                }else{
                    // A null model still gives the title the plural form for 0, while the link
                    // stays null.
                    integerValueOfModelGetReferralCodeUsages = 0;
                }
                this.titleText.getResources().getQuantityString(R.plurals.referral_code_usages, integerValueOfModelGetReferralCodeUsages, integerValueOfModelGetReferralCodeUsages);
                // The count is both the plural selector and the format argument. For example, 3
                // usages picks the locale's plural form for 3 from R.plurals.referral_code_usages
                // and formats 3 into it.
                titleTextResourcesGetQuantityStringModelGetReferralCodeUsagesInt0 = this.titleText.getResources().getQuantityString(R.plurals.referral_code_usages, integerValueOfModelGetReferralCodeUsages, integerValueOfModelGetReferralCodeUsages);
        }
        int containerLayoutGONEHeaderLayoutVISIBLE = 0;
        int progressBarVisible = 0;

        // Loading true sets container and header GONE and the progress bar VISIBLE. False or null
        // gives the reverse, so the spinner and the content are never shown together.
        if ((dirtyFlags & 0x5L) != 0) {
            if(LoadingBooleanFalseJavaLangObjectNull) {
                    containerLayoutGONEHeaderLayoutVISIBLE = android.view.View.GONE;
            }
            else {
                    containerLayoutGONEHeaderLayoutVISIBLE = android.view.View.VISIBLE;
            }
            if(LoadingBooleanFalseJavaLangObjectNull) {
                    progressBarVisible = android.view.View.VISIBLE;
            }
            else {
                    progressBarVisible = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both texts update together whenever the model bit or the full-rebind bit is set.
                // A null link empties the input.
                TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetQuantityStringModelGetReferralCodeUsagesInt0);
                TextViewBindingAdapter.setText(this.inputEditText, modelGetDynamicLink);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Header and container always share one visibility value.
                this.containerLayout.setVisibility(containerLayoutGONEHeaderLayoutVISIBLE);
                this.headerLayout.setVisibility(containerLayoutGONEHeaderLayoutVISIBLE);
                this.progressBar.setVisibility(progressBarVisible);
        }
    }
}
