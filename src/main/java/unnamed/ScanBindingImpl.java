/*
 * Concrete binding for the scan layout with no variables and no observed fields: it only resolves
 * the layout's views and tracks whether a rebind is pending. The static table maps each view id to
 * a slot in the array that mapBindings fills, and the constructor passes those slots to
 * ScanBindingBase. dirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ScanBindingImpl extends ScanBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root layout, so the view ids take slots 1 to 7 and mapBindings is asked for
     * 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.selrabex.vision.R.id.scannerFitTextureView, 1);
        sViewsWithIds.put(com.selrabex.vision.R.id.scanGuideView, 2);
        sViewsWithIds.put(com.selrabex.vision.R.id.exitScanFloatingActionButton, 3);
        sViewsWithIds.put(com.selrabex.vision.R.id.torchButton, 4);
        sViewsWithIds.put(com.selrabex.vision.R.id.vehicleCodeTextInputLayout, 5);
        sViewsWithIds.put(com.selrabex.vision.R.id.vehicleCodeTextInputEditText, 6);
        sViewsWithIds.put(com.selrabex.vision.R.id.scooterLabelGuideline, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending from the moment it is created.
     */
    private long dirtyFlags = -1;

    public ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.selrabex.vision.widget.ScanGuideView) bindings[2]
                , (android.view.TextureView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, because a new binding has not yet run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
