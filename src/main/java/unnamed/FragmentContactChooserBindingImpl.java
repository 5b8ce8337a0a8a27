/*
 * Builds the contact chooser binding from an inflated view tree. mapBindings collects the views
 * into an array indexed by viewsWithIds, the private constructor hands them to the abstract
 * parent, and invalidateAll asks for a first binding pass. The layout has no variables and no
 * observed fields, so each pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentContactChooserBindingImpl extends FragmentContactChooserBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Index 0 is kept for the root view, so ids start at 1, and the array size passed to
     * mapBindings is 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        viewsWithIds.put(R.id.editTextSearch, 1);
        viewsWithIds.put(R.id.textViewFrequents, 2);
        viewsWithIds.put(R.id.recyclerViewContacts, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.textViewMessage, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true as soon as the field is
     * initialised. The constructor's invalidateAll then sets it to 1, and executeBindings sets it
     * back to 0.
     */
    private long dirtyFlags = -1L;



    public FragmentContactChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,  mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private FragmentContactChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View view,
                                              Object[] obj) {
        // Array indexes follow viewsWithIds, not the parameter order. For example, progressBar is
        // obj[4] while textViewFrequents is obj[2].
        super(bindingComponent,
                view,
                0,
                (ConstraintLayout) obj[0],
                (EditText) obj[1],
                (ProgressBar) obj[4],
                (RecyclerView) obj[3],
                (TextView) obj[2],
                (TextView) obj[5]);

        // Clears the root's layout tag once mapping has used it. setRootTag then stores this
        // binding on the view so it can be found from the view later.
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
        // No variables are declared, so any id is accepted and the value is not stored.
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
