/*
 * Builds the contact chooser row binding from an inflated row view. mapBindings fills a five-slot
 * array following viewsWithIds, and the private constructor passes it up in the parent's parameter
 * order. invalidateAll asks for a first pass, which only clears dirtyFlags because the row has no
 * variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RecyclerViewItemContactChooserBindingImpl extends RecyclerViewItemContactChooserBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root ConstraintLayout, so the four ids use 1 to 4, and the size passed to
     * mapBindings is 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        viewsWithIds.put(R.id.textViewInitialsBorder, 1);
        viewsWithIds.put(R.id.textViewInitials, 2);
        viewsWithIds.put(R.id.textViewContactName, 3);
        viewsWithIds.put(R.id.textViewPhoneNumber, 4);
    }

    /**
     * Every bit is set so a pass is pending before invalidateAll sets the flags to 1.
     * executeBindings later sets them to 0.
     */
    private long dirtyFlags = -1L;


    public RecyclerViewItemContactChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,  mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private RecyclerViewItemContactChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View view,
                                              Object[] obj) {
        // Indexes follow viewsWithIds: name is obj[3], initials obj[2], border obj[1] and phone
        // number obj[4].
        super(bindingComponent,
                view,
                0,
                (ConstraintLayout)obj[0],
                (TextView) obj[3],
                (TextView) obj[2],
                (View) obj[1],
                (TextView) obj[4]);

        // Drops the root's layout tag after mapping. setRootTag then stores this binding on the
        // row view.
        this.constraintLayoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value, since the row declares no variables.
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
            this.dirtyFlags = 0L;
            return;
        }
    }

}
