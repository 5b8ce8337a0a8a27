/*
 * Holds the typed views of one contact chooser list row: the root layout, the name, the initials
 * with a border view around them, and the phone number. The values are set once through the
 * protected constructor by a subclass that maps them from the inflated row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewItemContactChooserBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayoutRoot;
    public final TextView textViewContactName;
    public final TextView textViewInitials;
    public final View textViewInitialsBorder;
    public final TextView textViewPhoneNumber;


    /**
     * textViewInitialsBorder is typed as a plain View, so whatever view the layout uses there
     * fits. localFieldCount goes to the base class unchanged.
     */
    protected RecyclerViewItemContactChooserBinding(Object component,
                                                    View view,
                                                    int localFieldCount,
                                                    ConstraintLayout layout,
                                                    TextView textViewContactName,
                                                    TextView textViewInitials,
                                                    View textViewInitialsBorder,
                                                    TextView textViewPhoneNumber) {
        super(component, view, localFieldCount);
        this.constraintLayoutRoot = layout;
        this.textViewContactName = textViewContactName;
        this.textViewInitials = textViewInitials;
        this.textViewInitialsBorder = textViewInitialsBorder;
        this.textViewPhoneNumber = textViewPhoneNumber;

    }
}
