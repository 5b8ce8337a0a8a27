/*
 * Declares the typed view fields of the contact chooser layout and its static inflate entry
 * points. A subclass finds the views and passes them up through the protected constructor. The
 * three-argument inflate fills in the library's default binding component and delegates to the
 * four-argument one. That one inflates R.layout.fragment_contact_chooser and returns the binding
 * that the library's mapper lookup builds for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContactChooserBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayoutRoot;
    public final EditText editTextSearch;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewContacts;
    public final TextView textViewFrequents;
    public final TextView textViewMessage;


    /**
     * Each view field is final and set once here. localFieldCount is the number of observed fields
     * the base class tracks, and FragmentContactChooserBindingImpl passes 0.
     */
    protected FragmentContactChooserBinding(Object component,
                                            View view,
                                            int localFieldCount,
                                            ConstraintLayout layout,
                                            EditText editText,
                                            ProgressBar progressBar,
                                            RecyclerView recyclerView,
                                            TextView textViewFrequents,
                                            TextView textViewMessage) {
        super(component, view, localFieldCount);
        this.constraintLayoutRoot = layout;
        this.editTextSearch = editText;
        this.progressBar = progressBar;
        this.recyclerViewContacts = recyclerView;
        this.textViewFrequents = textViewFrequents;
        this.textViewMessage = textViewMessage;

    }

    public static FragmentContactChooserBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup,
                                                        boolean attachToParent) {
        // attachToParent is passed through unchanged, so with true the inflated root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactChooserBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup group,
                                                        boolean attachToParent,
                                                        Object obj) {
        // The cast to this type relies on the mapper lookup for this layout id returning a
        // FragmentContactChooserBinding. In ContactChooserBinderMapper that is a
        // FragmentContactChooserBindingImpl, built only after the root tag matches.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_contact_chooser, group, attachToParent, obj);
    }
}
