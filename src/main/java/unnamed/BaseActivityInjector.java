package unnamed;

/**
 * Field setters for the three members every BaseActivity shares. DaggerGrowAppComponent calls them
 * before the subclass's own injector, so the getters of BaseActivity find them set.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectPreferences(BaseActivity instance, PreferencesStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectAppMetadata(BaseActivity instance, AppMetadata appMetadata) {
        instance.appMetadata = appMetadata;
    }

    public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
