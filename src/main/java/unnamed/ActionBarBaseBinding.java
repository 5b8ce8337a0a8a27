/*
 * Abstract holder for an action-bar layout with an icon, three material buttons, title and
 * subtitle text views and two guidelines, all kept in final fields set by the constructor. The
 * static inflate methods create an instance by inflating R.layout.fragment_ask_rides through
 * ViewDataBinding.inflateInternal. That call returns whichever concrete binding the data binding
 * library maps to that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialButton primaryAction;

    @NonNull
    public final MaterialButton secondaryAction;

    @NonNull
    public final MaterialButton closeAction;

    /**
     * Subclasses pass views in this parameter order, which differs from field declaration order.
     * The three MaterialButton and two Guideline parameters share types, so swapped arguments
     * compile silently.
     */
    protected ActionBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, MaterialButton primaryAction, TextView titleText, TextView subtitle, MaterialButton secondaryAction,
        Guideline startGuide, Guideline endGuide, MaterialButton closeAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryAction = primaryAction;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.secondaryAction = secondaryAction;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.closeAction = closeAction;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default DataBindingComponent, which may be null if none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_rides,
            null, false, component);
    }
}
