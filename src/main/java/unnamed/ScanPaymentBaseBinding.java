package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrabex.vision.widget.ScanGuideView;
import com.selrabex.vision.widget.ScanOverlayView;

/**
 * Views of activity_image_analysis_pay (the payment scanner with its balance bottom sheet), one public
 * final field per view with an id, set once in the constructor. ScanPaymentBinding builds it.
 */
public abstract class ScanPaymentBaseBinding extends ViewDataBinding {

    public final ScanGuideView bottomLeftGuide;

    public final ScanGuideView bottomRightGuide;

    public final ConstraintLayout bottomSheet;

    public final ImageView bottomSheetDragIcon;

    public final ImageView imageViewBalanceIcon;

    public final ImageView qrCodeImageView;

    public final ScanOverlayView scanOverlayView;

    public final TextureView scannerFitTextureView;

    public final TextView textViewContactName;

    public final TextView textViewCurrentBalance;

    public final TextView textViewCurrentBalanceLabel;

    public final TextView textViewNegativeBalanceBottomMessage;

    public final TextView textViewNegativeBalanceTopMessage;

    public final TextView textViewTitle;

    public final TextView textViewToolbarTitle;

    public final TextView textViewTopMessage;

    public final Toolbar toolbar;

    public final ScanGuideView topLeftGuide;

    public final ScanGuideView topRightGuide;

    public final ImageView torchButton;

    public final View viewBlackBackground;

    protected ScanPaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScanGuideView bottomLeftGuide
        , ScanGuideView bottomRightGuide
        , ConstraintLayout bottomSheet
        , ImageView bottomSheetDragIcon
        , ImageView imageViewBalanceIcon
        , ImageView qrCodeImageView
        , ScanOverlayView scanOverlayView
        , TextureView scannerFitTextureView
        , TextView textViewContactName
        , TextView textViewCurrentBalance
        , TextView textViewCurrentBalanceLabel
        , TextView textViewNegativeBalanceBottomMessage
        , TextView textViewNegativeBalanceTopMessage
        , TextView textViewTitle
        , TextView textViewToolbarTitle
        , TextView textViewTopMessage
        , Toolbar toolbar
        , ScanGuideView topLeftGuide
        , ScanGuideView topRightGuide
        , ImageView torchButton
        , View viewBlackBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftGuide = bottomLeftGuide;
        this.bottomRightGuide = bottomRightGuide;
        this.bottomSheet = bottomSheet;
        this.bottomSheetDragIcon = bottomSheetDragIcon;
        this.imageViewBalanceIcon = imageViewBalanceIcon;
        this.qrCodeImageView = qrCodeImageView;
        this.scanOverlayView = scanOverlayView;
        this.scannerFitTextureView = scannerFitTextureView;
        this.textViewContactName = textViewContactName;
        this.textViewCurrentBalance = textViewCurrentBalance;
        this.textViewCurrentBalanceLabel = textViewCurrentBalanceLabel;
        this.textViewNegativeBalanceBottomMessage = textViewNegativeBalanceBottomMessage;
        this.textViewNegativeBalanceTopMessage = textViewNegativeBalanceTopMessage;
        this.textViewTitle = textViewTitle;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.textViewTopMessage = textViewTopMessage;
        this.toolbar = toolbar;
        this.topLeftGuide = topLeftGuide;
        this.topRightGuide = topRightGuide;
        this.torchButton = torchButton;
        this.viewBlackBackground = viewBlackBackground;
    }
}
