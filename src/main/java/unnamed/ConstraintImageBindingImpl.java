/*
 * Concrete binding for the constraint-layout row: it looks up five views by id, passes them to
 * ConstraintImageBinding and keeps one dirty-flag word; it has no variables or observed fields, so
 * a binding pass does nothing but clear the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageBindingImpl extends ConstraintImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4 and the root takes slot 0, giving the count of 5 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_0264, 1);
        sViewsWithIds.put(R.id.textViewParkingStationName, 2);
        sViewsWithIds.put(R.id.textViewParkingStationAddress, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
    }

    private long mDirtyFlags;

    public ConstraintImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: titleText receives slot 3, the view with id
        // textViewParkingStationAddress, and subtitleText receives slot 2, the view with id
        // textViewParkingStationName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
        );
        // Starts with every flag set; invalidateAll then sets it to 1, so a first rebind is
        // pending right after construction.
        this.mDirtyFlags = -1L;
        this.constraintLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
