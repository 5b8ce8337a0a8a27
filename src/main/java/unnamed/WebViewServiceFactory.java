package unnamed;

import android.content.Context;
import com.selrabex.webview.WebViewService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new WebViewService from the context.
 */
public final class WebViewServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createWebViewService();
    }

    public WebViewServiceFactory(ServiceModule2 module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public WebViewService createWebViewService() {
        return provideWebViewService(module, contextProvider.get());
    }

    public static WebViewServiceFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider) {
        return new WebViewServiceFactory(module, contextProvider);
    }

    public static WebViewService provideWebViewService(ServiceModule2 module, Context context) {
        return Preconditions.checkNotNull(module.provideWebViewService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
