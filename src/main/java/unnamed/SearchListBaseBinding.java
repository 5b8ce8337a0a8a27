/*
 * Abstract holder for a search layout with an edit text, a clear icon, a progress bar, a
 * RecyclerView, three text views and two plain views, all stored in final fields. It declares no
 * variables and no inflate helpers. The constructor only keeps the views that a subclass located.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    /**
     * Subclasses pass views in this order. headerText and footerText are both TextView, and
     * divider and shadow are both plain View, so swapping either pair still compiles.
     */
    protected SearchListBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText searchInput, AppCompatImageView clearIcon, ProgressBar spinner, RecyclerView resultsList, TextView emptyText, TextView headerText, TextView footerText, View divider, View shadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.spinner = spinner;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.divider = divider;
        this.shadow = shadow;
    }

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @NonNull
    public final View shadow;
}
