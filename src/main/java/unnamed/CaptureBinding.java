/*
 * Binds a capture layout with no data variables by finding fourteen views under a
 * CoordinatorLayout root and storing them as typed fields of the base class. Construction runs
 * mapBindings first, then the base constructor, then tags the root and marks everything dirty.
 * Rebind state lives in one flag word that is read and written under the object lock.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings
 * only clears it, since no view content depends on a variable.
 */
package unnamed;

import android.view.View;

import com.selrabex.vision.R;

public class CaptureBinding extends CaptureBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are indexes into the bindings array; for example R.id.continueButton maps
     * to 14, so bindings[14] is cast to Button and becomes continueButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.autoFitTextureView, 1);
        sViewsWithIds.put(R.id.shutterGuideline, 2);
        sViewsWithIds.put(R.id.shutterGroup, 3);
        sViewsWithIds.put(R.id.shutterButton, 4);
        sViewsWithIds.put(R.id.messageGuideline, 5);
        sViewsWithIds.put(R.id.messageGroup, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.messageTextView, 8);
        sViewsWithIds.put(R.id.torchButton, 9);
        sViewsWithIds.put(R.id.bottomSheetLayout, 10);
        sViewsWithIds.put(R.id.takenTitleTextView, 11);
        sViewsWithIds.put(R.id.captureMessageTextView, 12);
        sViewsWithIds.put(R.id.retakeButton, 13);
        sViewsWithIds.put(R.id.continueButton, 14);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.TextureView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // The cast throws ClassCastException if the root of the inflated layout is not a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that later calls executeBindings; the flag is already set
        // under the lock, so that pass sees this invalidation.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
