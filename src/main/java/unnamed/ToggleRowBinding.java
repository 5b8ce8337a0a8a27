/*
 * Concrete binding for a nine-slot row layout that passes eight views to AbstractToggleBinding and
 * binds four Boolean variables to view visibilities. Each setter records a value, ORs its dirty
 * bit, notifies observers and schedules a rebind. executeBindings takes and clears the bits under
 * the lock. Then, for every variable whose own bit or the full-rebind bit is set, it unboxes the
 * value, treating null as false, and sets the visibility of that variable's single view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Expanded drives actionButton, error drives container and selected drives toggleButton: true shows
 * the view; false or null sets it GONE. Loading hides label (the disclaimer), which shows once loaded.
 * Dirty bits: 0x1 loading, 0x2 selected, 0x4 error, 0x8 expanded, 0x10 everything.
 */
public class ToggleRowBinding extends AbstractToggleBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only four views are mapped by id, into slots 5 to 8. Slots 0 to 4 are tag-found, and
        // these are the five views whose tags the constructor clears.
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.caption, 7);
        // The subscriptionMessageTextView id lands in slot 8, which is passed as subtitle.
        sViewsWithIds.put(R.id.subscriptionMessageTextView, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public ToggleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes actionButton and slot 1 becomes toggleButton. Both are MaterialButton, so
        // swapping these casts would compile yet move the expanded and selected effects between
        // the buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the five tag-found views after mapping, including the root below.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.toggleButton.setTag(null);
        this.label.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask from 0x11 to 0x18, so one full pass sets all four
                // visibilities. With every variable still null, actionButton, container and
                // toggleButton become GONE and label becomes VISIBLE.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter until the next
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLoading(@Nullable Boolean LoadingFlag) {
        this.loadingFlag = LoadingFlag;
        synchronized(this) {
            // OR keeps other pending bits, so several setters called before a frame are applied in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // 9 matches setVariable's id for loading. Below, 8, 3 and 7 match selected, error and
        // expanded.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean SelectedFlag) {
        this.selectedFlag = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean ErrorFlag) {
        this.errorFlag = ErrorFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean ExpandedFlag) {
        this.expandedFlag = ExpandedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (8 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (3 == variableId) {
            setError((Boolean) variable);
        }
        else if (7 == variableId) {
            setExpanded((Boolean) variable);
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
        // Taking and clearing the flags inside one lock means a setter that runs during the pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean LoadingFlag = this.loadingFlag;
        Boolean SelectedFlag = this.selectedFlag;
        Boolean ErrorFlag = this.errorFlag;
        Boolean ExpandedFlag = this.expandedFlag;

        // The unboxed flags default to false, and each block below leaves null as false by
        // skipping safeUnbox.
        boolean LoadingFlagBooleanFalseJavaLangObjectNull = false;
        int labelVisibleLoadingFlagMGONEVISIBLE = 0;
        int toggleButtonGONEButtonSelectedVISIBLE = 0;
        boolean SelectedFlagBooleanFalseJavaLangObjectNull = false;
        int actionButtonGONEButtonExpandedVISIBLE = 0;
        int containerGONEButtonErrorVISIBLE = 0;
        boolean ErrorFlagBooleanFalseJavaLangObjectNull = false;
        boolean ExpandedFlagBooleanFalseJavaLangObjectNull = false;

        // Entered when loading changed or everything is invalid, that is, flags 0x1 or 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            if(LoadingFlag!=null) {
                LoadingFlagBooleanFalseJavaLangObjectNull = safeUnbox(LoadingFlag);
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LoadingFlagBooleanFalseJavaLangObjectNull) {
                        // These branch bits, like those in the next three blocks, change only the
                        // local copy, never mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x12 covers selected or full rebind. Likewise, 0x14 covers error and 0x18 covers
        // expanded.
        if ((dirtyFlags & 0x12L) != 0) {
            if(SelectedFlag!=null) {
                SelectedFlagBooleanFalseJavaLangObjectNull = safeUnbox(SelectedFlag);
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(SelectedFlagBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(ErrorFlag!=null) {
                ErrorFlagBooleanFalseJavaLangObjectNull = safeUnbox(ErrorFlag);
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(ErrorFlagBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if(ExpandedFlag!=null) {
                ExpandedFlagBooleanFalseJavaLangObjectNull = safeUnbox(ExpandedFlag);
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(ExpandedFlagBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                if(ExpandedFlagBooleanFalseJavaLangObjectNull) {
                    actionButtonGONEButtonExpandedVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    actionButtonGONEButtonExpandedVISIBLE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if(ErrorFlagBooleanFalseJavaLangObjectNull) {
                    containerGONEButtonErrorVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    containerGONEButtonErrorVISIBLE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if(SelectedFlagBooleanFalseJavaLangObjectNull) {
                    toggleButtonGONEButtonSelectedVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    toggleButtonGONEButtonSelectedVISIBLE = android.view.View.GONE;
                }
        }
        // This mapping is inverted relative to the other three. For example, setLoading(true) with
        // flags 0x1 gives GONE for label and leaves the other views as they were.
        if ((dirtyFlags & 0x11L) != 0) {
                if(LoadingFlagBooleanFalseJavaLangObjectNull) {
                    labelVisibleLoadingFlagMGONEVISIBLE = android.view.View.GONE;
                }
                else {
                    labelVisibleLoadingFlagMGONEVISIBLE = android.view.View.VISIBLE;
                }
        }
        // Each view is written only under its own mask. For example, setLoading(true) then
        // setExpanded(null) before a pass leaves flags 0x9. That hides label and actionButton and
        // leaves container and toggleButton unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

                this.actionButton.setVisibility(actionButtonGONEButtonExpandedVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.container.setVisibility(containerGONEButtonErrorVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.toggleButton.setVisibility(toggleButtonGONEButtonSelectedVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.label.setVisibility(labelVisibleLoadingFlagMGONEVISIBLE);
        }
    }
}
