package br.com.caldador.ui.activities;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

/**
 * Field setters for WebViewActivity.
 */
public final class WebViewActivityInjector {
    private WebViewActivityInjector() {
    }

    public static void injectWebViewLauncher(WebViewActivity instance, WebViewLauncher webViewLauncher) {
        instance.webViewService = webViewLauncher;
    }

    public static void injectUserService(WebViewActivity instance, UserSession userSession) {
        instance.usersService = userSession;
    }
}
