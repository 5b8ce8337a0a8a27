/*
 * Holds final references to five views of a web-content layout: a toolbar with its title text, an
 * image, a progress bar and a WebView. A subclass finds them by ID and supplies them once through
 * the protected constructor.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final ImageView imageViewWalletHomeHelpCenter;

    public final ProgressBar progressWebView;

    public final TextView textViewToolbarTitle;

    public final Toolbar toolbar;

    public final WebView webview;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewWalletHomeHelpCenter
        , ProgressBar progressWebView
        , TextView textViewToolbarTitle
        , Toolbar toolbar
        , WebView webview
    ) {
        // Parameters run in alphabetical order of field name, so subclasses must pass the views in
        // this sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewWalletHomeHelpCenter = imageViewWalletHomeHelpCenter;
        this.progressWebView = progressWebView;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

}
