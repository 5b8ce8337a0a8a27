/*
 * Concrete binding for an eleven-slot card layout: the root at slot 0 and ten views found by id.
 * It passes the ten views by position to CouponItemBinding's constructor and binds no variables.
 * Its dirty state therefore only tracks one full-rebind bit, which executeBindings clears without
 * touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconCardBinding extends CouponItemBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots 1 to 10. Slot 0 is the root layout cast in the constructor.
        sViewsWithIds.put(R.id.background1, 1);
        sViewsWithIds.put(R.id.background2, 2);
        sViewsWithIds.put(R.id.background3, 3);
        sViewsWithIds.put(R.id.couponImage, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.couponCount, 6);
        sViewsWithIds.put(R.id.couponTitle, 7);
        sViewsWithIds.put(R.id.couponMessage, 8);
        sViewsWithIds.put(R.id.couponExpiration, 9);
        sViewsWithIds.put(R.id.seeDetailsButton, 10);
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public IconCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IconCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order given here. For example, slot 6 (couponCount) is the
        // fourth argument and slot 10 (seeDetailsButton) the last. The receiving constructor
        // decides which field each one fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first binding pass.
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
        // True from construction until the first executeBindings runs, and again after any
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
