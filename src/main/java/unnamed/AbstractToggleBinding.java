/*
 * Abstract holder for a row layout with two material buttons, a constraint container, an image and
 * four text views, plus four nullable Boolean state fields. The constructor stores views that a
 * subclass has already located in final fields. The state fields are read by ToggleRowBinding,
 * whose setters store a value here, mark it dirty and request a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractToggleBinding extends ViewDataBinding{


    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton toggleButton;

    @NonNull
    public final TextView label;

    /**
     * Subclasses pass views by position in this parameter order, not in field order. For example,
     * toggleButton comes third, after container, so a wrong argument of the same type still
     * compiles.
     */
    protected AbstractToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ConstraintLayout container, MaterialButton toggleButton, TextView label,
        ImageView icon, TextView subtitle, TextView caption, TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.toggleButton = toggleButton;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
        this.caption = caption;
        this.counter = counter;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView counter;

    /**
     * ToggleRowBinding treats a null value in any of these flags as false.
     */
    protected Boolean selectedFlag;

    protected Boolean expandedFlag;

    protected Boolean loadingFlag;

    /**
     * An implementation must store the value and schedule a rebind for the change to reach the
     * views.
     */
    public abstract void setSelected(@Nullable Boolean selectedFlag);

    public abstract void setExpanded(@Nullable Boolean expandedFlag);

    public abstract void setLoading(@Nullable Boolean loadingFlag);

    protected Boolean errorFlag;

    public abstract void setError(@Nullable Boolean errorFlag);

}
