/*
 * Abstract holder for a form layout with header and content containers, a text input with two
 * flanking text views, a progress bar, a share button and three image actions, all kept in final
 * fields. Two bindable values live in protected fields behind abstract setters: a nullable loading
 * flag and a ReferralInfo model. EmailFormBinding reads both in executeBindings to set container
 * visibilities, the title text and the input text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView closeAction;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Guideline contentGuide;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView menuAction;

    @NonNull
    public final ImageView overflowAction;

    /**
     * EmailFormBinding treats null the same as false.
     */
    protected Boolean loading;

    /**
     * May be null. EmailFormBinding then formats a usage count of 0 into the title and empties the
     * input.
     */
    protected ReferralInfo model;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView inputPrefix;

    @NonNull
    public final TextView inputSuffix;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass views in this order, which starts with titleText and differs from field
     * order. Several parameters share types (ConstraintLayout, ImageView, TextView), so a shifted
     * argument binds the wrong view without a compile error.
     */
    protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView actionText, ConstraintLayout containerLayout, Guideline contentGuide,
        ConstraintLayout headerLayout, ImageView menuAction, ImageView overflowAction, ImageView closeAction,
        TextInputEditText inputEditText, TextInputLayout inputLayout, TextView inputPrefix, TextView inputSuffix,
        ProgressBar progressBar, MaterialButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.closeAction = closeAction;
        this.containerLayout = containerLayout;
        this.contentGuide = contentGuide;
        this.headerLayout = headerLayout;
        this.menuAction = menuAction;
        this.overflowAction = overflowAction;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.inputPrefix = inputPrefix;
        this.inputSuffix = inputSuffix;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

    /**
     * See EmailFormBinding for how the value is stored and how a rebind is scheduled.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setModel(@Nullable ReferralInfo model);
}
