/*
 * Static setters the dependency graph uses to fill MessagingService's public fields. Each pair of
 * names writes the same field, with the second pair delegating to the first.
 */
package br.com.caldador.service.firebase;

import br.com.caldador.service.WebViewLauncher;

import unnamed.UserDataService;

public final class MessagingServiceInjector {
    public static void setWebViewService(MessagingService instance, WebViewLauncher webViewService) {
        instance.webViewService = webViewService;
    }

    public static void setUserInteractor(MessagingService instance, UserDataService userInteractor) {
        instance.userInteractor = userInteractor;
    }

    // The names the object graph calls.
    public static void setWebViewLauncher(MessagingService instance, WebViewLauncher webViewLauncher) {
        setWebViewService(instance, webViewLauncher);
    }

    public static void setUserDataService(MessagingService instance, UserDataService userDataService) {
        setUserInteractor(instance, userDataService);
    }
}
