/*
 * Declares the views of the fragment_wallet_pin_set layout, a ScrollView and two text views, and
 * offers static inflate helpers that create the binding from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    public final ScrollView scrollView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default DataBindingComponent, so callers need no component of their own.
     */
    public static ScrollTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_wallet_pin_set under root; with attachToRoot false the inflated views
        // are not added to root, which then only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_pin_set, root, attachToRoot, component);
    }
}
