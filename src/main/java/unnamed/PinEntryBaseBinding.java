/*
 * Abstract holder for a code-entry layout with a PinEntryView, labels, icons, a progress spinner,
 * two material buttons and three constraint layouts, all stored in final fields by the
 * constructor. Three nullable Boolean variables (error, complete and busy) sit in protected fields
 * behind abstract setters for an implementing subclass. The static inflate methods build a binding
 * from R.layout.fragment_code_validation with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.caldador.ui.views.PinEntryView;

import com.google.android.material.button.MaterialButton;

public abstract class PinEntryBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView pinLabel;

    @NonNull
    public final PinEntryView pinEntry;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout keypadLayout;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must follow this positional order. Three ConstraintLayout parameters and several
     * TextView and ImageView parameters share types, so a swapped argument compiles and binds the
     * wrong view.
     */
    protected PinEntryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pinLabel, PinEntryView pinEntry, ImageView backIcon, ConstraintLayout keypadLayout, ImageView clearIcon,
        ImageView eyeIcon, TextView hintText, ProgressBar spinner, ConstraintLayout footerLayout, MaterialButton confirmButton,
        MaterialButton cancelButton, ImageView logo, ConstraintLayout headerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinLabel = pinLabel;
        this.pinEntry = pinEntry;
        this.backIcon = backIcon;
        this.keypadLayout = keypadLayout;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.hintText = hintText;
        this.spinner = spinner;
        this.footerLayout = footerLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.logo = logo;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    /**
     * Typed Boolean, so null is a possible value beside true and false, and implementations must
     * handle it.
     */
    protected Boolean error;

    /**
     * An implementation stores the value and schedules a rebind for it to reach any view.
     */
    public abstract void setError(@Nullable Boolean error);

    protected Boolean complete;

    public abstract void setComplete(@Nullable Boolean complete);

    protected Boolean busy;

    public abstract void setBusy(@Nullable Boolean busy);

    @NonNull
    public static PinEntryBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PinEntryBaseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached. The caller adds the root view itself, and the
        // root gets no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_validation,
            null, false, component);
    }
}
