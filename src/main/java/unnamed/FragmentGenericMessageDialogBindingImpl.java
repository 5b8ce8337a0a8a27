/*
 * Builds the message dialog binding from an inflated view tree. mapBindings fills a seven-slot
 * array following viewsWithIds, the private constructor passes the views up and keeps the root
 * ScrollView, and invalidateAll asks for a first pass. No variables or observed fields exist, so
 * executeBindings only resets dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentGenericMessageDialogBindingImpl extends FragmentGenericMessageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, so the six ids take 1 to 6, and the array size passed to mapBindings is
     * 7.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        viewsWithIds.put(R.id.constraintLayoutRootContainer, 1);
        viewsWithIds.put(R.id.imageView, 2);
        viewsWithIds.put(R.id.textViewTitle, 3);
        viewsWithIds.put(R.id.textViewSubtitle, 4);
        viewsWithIds.put(R.id.buttonActionCancel, 5);
        viewsWithIds.put(R.id.buttonActionOk, 6);
    }

    /**
     * All bits are set so a pass is pending from the start. invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    /**
     * The root ScrollView has no field in the parent class, so it is kept here. It comes from
     * obj[0].
     */
    private final ScrollView scrollView;


    public FragmentGenericMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,  mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private FragmentGenericMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View view,
                                               Object[] obj) {
        // Indexes match viewsWithIds: cancel is obj[5], ok is obj[6], subtitle is obj[4] and title
        // is obj[3].
        super(bindingComponent,
                view,
                0,
                (Button) obj[5],
                (Button) obj[6],
                (ConstraintLayout)obj[1],
                (ImageView) obj[2],
                (TextView) obj[4],
                (TextView) obj[3]);

        this.scrollView = (ScrollView) obj[0];
        // Removes the root's layout tag after mapping, then setRootTag stores this binding on the
        // view so it can be found from it.
        this.scrollView.setTag(null);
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
        // Any variable id is accepted and ignored, because the layout declares none.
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
