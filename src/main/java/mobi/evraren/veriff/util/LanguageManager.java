/*
 * Keeps the chosen localization language as static state and resolves languages against a fixed
 * list. The supported list is built once, sorted by getLanguage(), with English as the fallback.
 * setCurrentLanguage stores the choice, which getLocale and wrapContext then read: getLocale falls
 * back to the context's configured locale, while wrapContext derives a context carrying the chosen
 * locale. findLanguageByCode, isSystemLanguageSupported and findSystemLanguage scan the list in
 * order. The last two match the language of Locale.getDefault(), which they read afresh on each
 * loop step.
 */
package mobi.evraren.veriff.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manager for language handling.
 */
public final class LanguageManager {

    /**
     * The tag is the simple class name.
     */
    private static final TaggedLogger log = TaggedLogger.forClass(LanguageManager.class);

    /**
     * All state is static, so this instance only gives callers a single access point.
     */
    public static final LanguageManager INSTANCE = new LanguageManager();

    private static final Language englishLanguage = new Language("en", null, null, null, "English");
    /**
     * sortedWith is stable, so the three "es" entries keep their listed order after sorting:
     * Spain, then Mexico, then Latin America.
     */
    private static final List<Language> supportedLanguages =
            CollectionsKt.sortedWith((Iterable) CollectionsKt.listOf(new Language[]{englishLanguage,
                    new Language("cs", null, null, null, "Česky"), new Language("de", null, null, null, "Deutsch"),
                    new Language("et", null, null, null, "Eesti"), new Language("fr", null, null, null, "Français"),
                    new Language("it", null, null, null, "Italiano"),
                    new Language("lv", null, null, null, "Latviešu"), new Language("lt", null, null, null, "Lietuvių"),
                    new Language("nl", null, null, null, "Nederlands"),
                    new Language("pt", null, null, null, "Português (Brasil)"),
                    new Language("ru", null, null, null, "Русский"),
                    new Language("pl", null, null, null, "Polski"), new Language("vi", null, null, null, "Tiếng Việt"),
                    new Language("zh", null, null, null, "中文（简体)"),
                    new Language("hi", null, null, null, "हिंदी"), new Language("ka", null, null, null, "ქართული"),
                    new Language("ms", null, null, null, "Bahasa Melayu"),
                    new Language("uk", null, null, null, "Українська"),
                    new Language("ar", null, null, null, "العربية"), new Language("tr", null, null, null, "Türkçe"),
                    new Language("ja", null, null, null, "日本語"),
                    new Language("es", null, null, null, "Español (España)"),
                    new Language("es", "es-MX", "MX", null, "Español (México)"),
                    new Language("es", "es-latam", "419", null, "Español (Latinoamérica)"),
                    new Language("hu", null, null, null, "magyar"), new Language("ro", null, null, null, "română"),
                    new Language("bg", null, null, null, "Български"),
                    new Language("sr", "sr-Latn", null, "Latn", "srpski"), new Language("sl", null, null, null, "slovenski"),
                    new Language("sk", null, null, null, "slovenčina"),
                    new Language("mk", null, null, null, "македонски јазик"),
                    new Language("hr", null, null, null, "hrvatski"), new Language("nb", null, null, null, "norsk (bokmål)"),
                    new Language("fi", null, null, null, "suomi"), new Language("sv", null, null, null, "svenska"),}),
                    new Comparator() {
                        public final int compare(Object first, Object second) {
                            // compareValues accepts null and orders it first, so an entry without
                            // a language would not break the sort.
                            return ComparisonsKt.compareValues((Comparable) ((Language) first).getLanguage(), (Comparable) ((Language) second).getLanguage());
                        }
                    });

    /**
     * The fallback is the same object as the English entry in the list.
     */
    private static final Language fallbackLanguage = englishLanguage;

    public final Language getFallbackLanguage() {
        return fallbackLanguage;
    }

    /**
     * Currently used language for localization.
     */
    private static Language currentLanguage;

    private LanguageManager() {
    }


    /**
     * Returns null until setCurrentLanguage has been called; getCurrentLanguageCode and getLocale
     * cover that case themselves.
     */
    public final Language getCurrentLanguage() {
        return currentLanguage;
    }


    /**
     * Finds a supported language by its server language code.
     *
     * @param serverLanguageCode server language code
     * @return the matching supported language, or null if there is none
     */
    public final Language findLanguageByCode(String serverLanguageCode) {
        // A null code throws here rather than returning null.
        Intrinsics.checkParameterIsNotNull(serverLanguageCode, "serverLanguageCode");
        // Returns the first entry in sorted order whose code matches, or null once the list is
        // exhausted.
        Iterator iterator = ((Iterable) supportedLanguages).iterator();

        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                Language lang = (Language) item;

                // Matching uses getLanguageCode, not the getLanguage value used for sorting and
                // for system matching.
                if (!Intrinsics.areEqual(lang.getLanguageCode(), serverLanguageCode)) {
                    continue;
                }
            } else {
                item = null;
            }

            return (Language) item;
        }
    }

    public final String getCurrentLanguageCode() {
        Language language = currentLanguage;
        // With no language chosen, the code of English is returned, so the result comes from a
        // list entry either way.
        if (language == null) {
            language = fallbackLanguage;
        }

       return language.getLanguageCode();
    }

    public final List<Language> getSupportedLanguages() {
        return supportedLanguages;
    }

    /**
     * Sets the language used for localized strings.
     *
     * @param newLocaleLanguage language for localization
     */
    public final void setCurrentLanguage(Language newLocaleLanguage) {
        Intrinsics.checkParameterIsNotNull(newLocaleLanguage, "newLocaleLanguage");
        // Only a change from an earlier choice is logged; the first assignment is silent.
        if(currentLanguage != null) {
            log.d("Language changed from " + currentLanguage.getLanguage() + " to " + newLocaleLanguage);
        }
        currentLanguage = newLocaleLanguage;
    }

    /**
     * Get the currently used locale.
     * If a custom language was configured, then the locale is constructed from that language.
     * If not, then the locale of the context's configuration is returned.
     *
     * @param context used to acquire the current/default locale from
     * @return the current language as a locale
     */
    public final Locale getLocale(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Locale locale = null;

        if (currentLanguage != null) {
            locale = currentLanguage.getLocale();
        }

        // This covers both no language having been chosen and a chosen Language whose getLocale
        // returns null.
        if (locale == null) {
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            locale = resources.getConfiguration().locale;
            Intrinsics.checkExpressionValueIsNotNull(locale, "context.resources.configuration.locale");
        }

        return locale;
    }

    /**
     * Returns the given context unchanged when its configured locale already equals the chosen
     * one. Otherwise it returns a new context built from a configuration that sets only the
     * locale.
     */
    public final Context wrapContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Locale locale = null;

        label33: {
            Language language = currentLanguage;
            if (language != null) {
                locale = language.getLocale();
            }

            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            if (Intrinsics.areEqual(locale, resources.getConfiguration().locale)) {
                break label33;
            }

            Configuration configuration = new Configuration();
            // From API 24, setLocale is used, which also updates the configuration's locale list;
            // older versions assign the public field.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }

            // Only the fields set on the new Configuration override those of the base context.
            context = context.createConfigurationContext(configuration);
            Intrinsics.checkExpressionValueIsNotNull(context, "context.createConfigurationContext(override)");
        }

        return context;
    }

    /**
     * Checks, if the system's default {@link Language language} is supported.
     *
     * @return true, if the system's default {@link Language language} is supported.
     */
    public final boolean isSystemLanguageSupported() {
        final boolean supported;

        label39: {
            Iterable languages = (Iterable) supportedLanguages;
            // An empty list skips the loop and yields false.
            if (!(languages instanceof Collection) || !((Collection) languages).isEmpty()) {
                Iterator iterator = languages.iterator();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object item = iterator.next();
                    Language language = (Language) item;

                    // Only the language part is compared, so a default locale of es_AR matches any
                    // "es" entry.
                    if(Intrinsics.areEqual(language.getLanguage(), Locale.getDefault().getLanguage())) {
                        supported = true;
                        break label39;
                    }
                } while (true);
            }

            supported = false;
        }

        return supported;
    }

    /**
     * Returns the supported {@link Language language} matching the system's settings.
     *
     * @return {@link Language language} according to system's settings, or the fallback language.
     */
    public final Language findSystemLanguage() {
        // Takes the first match in sorted order; for a Spanish default locale, this returns the
        // Spain entry because of the stable sort.
        Iterator iterator = ((Iterable) supportedLanguages).iterator();

        Object item;
        Language language;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
            language = (Language) item;
        } while (!Intrinsics.areEqual(language.getLanguage(), Locale.getDefault().getLanguage()));

        language = (Language) item;
        // With no match, for example a Korean default locale, English is returned.
        if (language == null) {
            language = fallbackLanguage;
        }

        return language;
    }
}
