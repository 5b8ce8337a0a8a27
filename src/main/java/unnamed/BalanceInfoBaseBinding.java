/*
 * Holds final references to six views of a balance-info layout, a drag icon, a QR-code image and
 * four text views, so callers reach them as fields instead of looking them up by ID. A subclass
 * finds the views and passes them in once through the protected constructor, and the references
 * never change afterward.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BalanceInfoBaseBinding extends ViewDataBinding {

    public final ImageView bottomSheetDragIcon;

    public final ImageView imageViewQrCode;

    public final TextView textViewContactName;

    public final TextView textViewCurrentBalance;

    public final TextView textViewCurrentBalanceLabel;

    public final TextView textViewTitle;

    protected BalanceInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomSheetDragIcon
        , ImageView imageViewQrCode
        , TextView textViewContactName
        , TextView textViewCurrentBalance
        , TextView textViewCurrentBalanceLabel
        , TextView textViewTitle
    ) {
        // The superclass must be initialized before any field is assigned; the local field count
        // is passed up unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetDragIcon = bottomSheetDragIcon;
        this.imageViewQrCode = imageViewQrCode;
        this.textViewContactName = textViewContactName;
        this.textViewCurrentBalance = textViewCurrentBalance;
        this.textViewCurrentBalanceLabel = textViewCurrentBalanceLabel;
        this.textViewTitle = textViewTitle;
    }

}
