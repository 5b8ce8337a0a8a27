/*
 * Concrete binding for a ten-slot layout that passes nine id-mapped views to SearchListBaseBinding
 * and binds no variables. The dirty flags only ever hold the full-rebind bit, which
 * executeBindings clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchListBinding extends SearchListBaseBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots 1 to 9, with slot 0 kept for the root. For example, editTextSearch
        // lands in slot 5, which is passed first and becomes searchInput.
        sViewsWithIds.put(R.id.viewCloseButton, 1);
        sViewsWithIds.put(R.id.imageViewWhereToPark, 2);
        sViewsWithIds.put(R.id.textViewWhereToParkTitle, 3);
        sViewsWithIds.put(R.id.textViewWhereToParkSubtitle, 4);
        sViewsWithIds.put(R.id.editTextSearch, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.recyclerViewPointsOfInterest, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.textViewEmptyResultsMessage, 9);
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot. For example, slot 1 (viewCloseButton) is passed as divider and slot 2
        // (imageViewWhereToPark) as clearIcon, so id names do not predict field names.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until that first pass runs.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound views, so the pass just zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
