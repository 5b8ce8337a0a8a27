/*
 * Exposes fourteen views of a capture layout as final public fields: a TextureView, two
 * ImageViews, two Buttons, four TextViews, two Groups, two Guidelines and a ConstraintLayout
 * bottom sheet. A subclass resolves the views and passes them to the protected constructor once.
 * Because the fields are final, anyone holding the binding sees the same view instances for its
 * whole life.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CaptureBaseBinding extends ViewDataBinding {

    public final TextureView autoFitTextureView;

    public final ConstraintLayout bottomSheetLayout;

    public final TextView captureMessageTextView;

    public final Button continueButton;

    public final Group messageGroup;

    public final Guideline messageGuideline;

    public final TextView messageTextView;

    public final Button retakeButton;

    public final ImageView shutterButton;

    public final Group shutterGroup;

    public final Guideline shutterGuideline;

    public final TextView takenTitleTextView;

    public final TextView titleTextView;

    public final ImageView torchButton;

    protected CaptureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextureView autoFitTextureView
        , ConstraintLayout bottomSheetLayout
        , TextView captureMessageTextView
        , Button continueButton
        , Group messageGroup
        , Guideline messageGuideline
        , TextView messageTextView
        , Button retakeButton
        , ImageView shutterButton
        , Group shutterGroup
        , Guideline shutterGuideline
        , TextView takenTitleTextView
        , TextView titleTextView
        , ImageView torchButton
    ) {
        // Parameters come in alphabetical order of field name, not in layout order, so a subclass
        // must match this exact sequence; swapping two parameters of the same type, such as the
        // two Groups, would still compile but bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoFitTextureView = autoFitTextureView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.captureMessageTextView = captureMessageTextView;
        this.continueButton = continueButton;
        this.messageGroup = messageGroup;
        this.messageGuideline = messageGuideline;
        this.messageTextView = messageTextView;
        this.retakeButton = retakeButton;
        this.shutterButton = shutterButton;
        this.shutterGroup = shutterGroup;
        this.shutterGuideline = shutterGuideline;
        this.takenTitleTextView = takenTitleTextView;
        this.titleTextView = titleTextView;
        this.torchButton = torchButton;
    }

}
