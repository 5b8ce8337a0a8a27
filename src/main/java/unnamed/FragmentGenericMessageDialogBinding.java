/*
 * Declares the typed view fields of the generic message dialog layout, with two buttons, an image,
 * a title and a subtitle inside a container, plus its static inflate entry points. A subclass
 * supplies the views through the protected constructor. The three-argument inflate adds the
 * library's default binding component and delegates to the four-argument one. That one inflates
 * R.layout.fragment_generic_message_dialog and returns the binding from the library's mapper
 * lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGenericMessageDialogBinding extends ViewDataBinding {

    public final Button buttonActionCancel;
    public final Button buttonActionOk;
    public final ConstraintLayout constraintLayoutRootContainer;
    public final ImageView imageView;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;


    /**
     * The order is cancel button, ok button, container, image, subtitle, title. Callers must keep
     * it, because the two Button and two TextView slots can be swapped without any compile error.
     */
    protected FragmentGenericMessageDialogBinding(Object component,
                                                   View view,
                                                   int localFieldCount,
                                                   Button buttonCancel,
                                                   Button buttonActionOk,
                                                   ConstraintLayout constraintLayout,
                                                   ImageView imageView,
                                                   TextView textViewSubtitle,
                                                   TextView textViewTitle) {
        super(component, view, localFieldCount);
        this.buttonActionCancel = buttonCancel;
        this.buttonActionOk = buttonActionOk;
        this.constraintLayoutRootContainer = constraintLayout;
        this.imageView = imageView;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;

    }

    public static FragmentGenericMessageDialogBinding inflate(LayoutInflater layoutInflater,
                                                              ViewGroup viewGroup,
                                                              boolean attachToParent) {
        // attachToParent is passed through unchanged, so with true the inflated root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenericMessageDialogBinding inflate(LayoutInflater layoutInflater,
                                                              ViewGroup group,
                                                              boolean attachToParent,
                                                              Object obj) {
        // The cast relies on the mapper lookup for this layout id returning a
        // FragmentGenericMessageDialogBinding. ContactChooserBinderMapper returns one only when
        // the root tag matches.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_generic_message_dialog,
                group,
                attachToParent,
                obj);
    }
}
