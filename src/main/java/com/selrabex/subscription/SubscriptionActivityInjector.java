/*
 * Static setters that write each dependency straight into a package-visible field of a
 * SubscriptionActivity, with no null check and no required order. The second group of four methods
 * each forwards to one of the first four, so either name sets the same field. For example,
 * injectLocationServiceTask and injectAnalytics both end up writing locationServiceTask.
 */
package com.selrabex.subscription;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.LocationServiceTask;
import com.selrabex.viewmodel.ViewModelFactory;

public final class SubscriptionActivityInjector {
    /**
     * The activity's viewModelFactory field must be writable from this package for this assignment
     * to compile.
     */
    public static void injectSubscriptionPresenter(SubscriptionActivity obj, ViewModelFactory viewModelFactory) {
        obj.viewModelFactory = viewModelFactory;
    }

    public static void injectUsersService(SubscriptionActivity obj, UserSession session) {
        obj.usersService = session;
    }

    public static void injectNavigator(SubscriptionActivity obj, WebViewLauncher navigator) {
        obj.webViewService = navigator;
    }

    public static void injectAnalytics(SubscriptionActivity obj, LocationServiceTask analytics) {
        obj.locationServiceTask = analytics;
    }

    // The names the object graph calls.
    public static void injectViewModelFactory(SubscriptionActivity obj, ViewModelFactory viewModelFactory) {
        injectSubscriptionPresenter(obj, viewModelFactory);
    }

    public static void injectUserSession(SubscriptionActivity obj, UserSession session) {
        injectUsersService(obj, session);
    }

    public static void injectWebViewLauncher(SubscriptionActivity obj, WebViewLauncher navigator) {
        injectNavigator(obj, navigator);
    }

    public static void injectLocationServiceTask(SubscriptionActivity obj, LocationServiceTask locationServiceTask) {
        injectAnalytics(obj, locationServiceTask);
    }
}
