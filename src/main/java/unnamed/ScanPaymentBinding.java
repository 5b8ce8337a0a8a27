/*
 * Binds a layout that uses no data variables. Twenty-one child views are found by ID under a
 * CoordinatorLayout root and handed to ScanPaymentBaseBinding as typed fields: a toolbar, a
 * TextureView, an overlay view, four guide views, several message texts, and a bottom sheet with
 * balance details. A dirty-flag word guarded by the object lock records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings just clears it,
 * because no view depends on a variable.
 */
package unnamed;

import android.view.View;

import com.selrabex.vision.R;

public class ScanPaymentBinding extends ScanPaymentBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs take slots 1 to 21 in the order they are listed here; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 2);
        sViewsWithIds.put(R.id.viewBlackBackground, 3);
        sViewsWithIds.put(R.id.scannerFitTextureView, 4);
        sViewsWithIds.put(R.id.scanOverlayView, 5);
        sViewsWithIds.put(R.id.topLeftGuide, 6);
        sViewsWithIds.put(R.id.topRightGuide, 7);
        sViewsWithIds.put(R.id.bottomLeftGuide, 8);
        sViewsWithIds.put(R.id.bottomRightGuide, 9);
        sViewsWithIds.put(R.id.textViewTopMessage, 10);
        sViewsWithIds.put(R.id.textViewNegativeBalanceTopMessage, 11);
        sViewsWithIds.put(R.id.textViewNegativeBalanceBottomMessage, 12);
        sViewsWithIds.put(R.id.torchButton, 13);
        sViewsWithIds.put(R.id.bottomSheet, 14);
        sViewsWithIds.put(R.id.bottomSheetDragIcon, 15);
        sViewsWithIds.put(R.id.textViewTitle, 16);
        sViewsWithIds.put(R.id.imageViewQrCode, 17);
        sViewsWithIds.put(R.id.textViewContactName, 18);
        sViewsWithIds.put(R.id.imageViewBalanceIcon, 19);
        sViewsWithIds.put(R.id.textViewCurrentBalanceLabel, 20);
        sViewsWithIds.put(R.id.textViewCurrentBalance, 21);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScanPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array size: slot 0 for the root plus slots 1 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScanPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical order of the view ID name, not in slot order, so
        // bindings[8] (bottomLeftGuide) comes first and bindings[3] (viewBlackBackground) last.
        // The four guide views share one type, so a misordered slot would still compile but attach
        // the wrong guide.
        super(bindingComponent, root, 0
            , (com.selrabex.vision.widget.ScanGuideView) bindings[8]
            , (com.selrabex.vision.widget.ScanGuideView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.selrabex.vision.widget.ScanOverlayView) bindings[5]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.selrabex.vision.widget.ScanGuideView) bindings[6]
            , (com.selrabex.vision.widget.ScanGuideView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            );
        // A ClassCastException here means the inflated layout's root is not a CoordinatorLayout.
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
