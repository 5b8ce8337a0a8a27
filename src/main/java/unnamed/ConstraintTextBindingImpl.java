/*
 * Concrete binding for a row of three text views in a constraint layout: it finds them by id,
 * hands them to ConstraintTextBinding and keeps one dirty-flag word; it has no variables, so
 * binding only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintTextBindingImpl extends ConstraintTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take slots 1 to 3 and the root slot 0, so mapBindings is told 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryFlagTextView, 1);
        sViewsWithIds.put(R.id.countryNameTextView, 2);
        sViewsWithIds.put(R.id.countryDialCodeTextView, 3);
    }

    private long mDirtyFlags;

    public ConstraintTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConstraintTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields receive slots out of id order: titleText gets slot 3 (countryDialCodeTextView),
        // subtitleText slot 1 (countryFlagTextView) and footerText slot 2 (countryNameTextView).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // -1L marks everything dirty; invalidateAll then leaves the value 1.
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
        // True from construction until executeBindings resets the word to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
