/*
 * Holds the three views of a card layout, a CardView root with an image and a text view, as public
 * final fields that a subclass fills once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * The local observed-field count goes straight to ViewDataBinding.
     */
    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
