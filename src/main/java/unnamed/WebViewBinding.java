package unnamed;

import android.view.View;

import com.selrabex.webview.R;

public class WebViewBinding extends WebViewBaseBinding {

    private static final androidx.databinding.ViewDataBinding.b sIncludes = null;
    /**
     * Slots 1 to 5 hold the ids, and slot 0 is the LinearLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 2);
        sViewsWithIds.put(R.id.imageViewWalletHomeHelpCenter, 3);
        sViewsWithIds.put(R.id.progressWebView, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    /**
     * Starts at -1 so d() returns true until b() runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public WebViewBinding(androidx.databinding.e bindingComponent, View root) {
        // 6 = the 5 mapped ids plus the root at index 0. It must exceed the highest mapped index.
        this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes first because the base constructor takes the help-center image first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
