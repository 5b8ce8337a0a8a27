/*
 * Exposes the views of a constraint-layout row, an image, two text views and a separating view, as
 * public final fields set once in the constructor from the views a subclass looked up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Typed as plain View, so any view class found in that slot fits.
     */
    public final View divider;

    protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ImageView imageView
        , TextView titleText
        , TextView subtitleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are final, so they point at the same views for the whole life of the binding.
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
