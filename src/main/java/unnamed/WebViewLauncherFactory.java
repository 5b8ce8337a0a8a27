package unnamed;

import android.content.Context;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new WebViewLauncher; the UserSession provider is read at that time.
 */
public final class WebViewLauncherFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<UserSession> userSessionProvider;

    @Override
    public Object get() {
        return createWebViewLauncher();
    }

    public WebViewLauncherFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<UserSession> userSessionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public WebViewLauncher createWebViewLauncher() {
        return provideWebViewLauncher(module, contextProvider.get(), userSessionProvider.get());
    }

    public static WebViewLauncherFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<UserSession> userSessionProvider) {
        return new WebViewLauncherFactory(module, contextProvider, userSessionProvider);
    }

    public static WebViewLauncher provideWebViewLauncher(ServiceModule2 module, Context context, UserSession userSession) {
        return Preconditions.checkNotNull(module.provideWebViewLauncher(context, userSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
