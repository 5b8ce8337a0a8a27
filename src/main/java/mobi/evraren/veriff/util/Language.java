package mobi.evraren.veriff.util;

import java.util.Locale;
import java.util.Objects;

/**
 * A language the verification screens can be shown in: its language code, the code the server
 * knows it by (when that differs from the language code), an optional region and script, and its
 * name written in the language itself.
 */
public final class Language {

    private final String language;
    private final String code;
    private final String country;
    private final String script;
    private final String displayName;

    public Language(String language, String code, String country, String script, String displayName) {
        this.language = language;
        this.code = code;
        this.country = country;
        this.script = script;
        this.displayName = displayName;
    }

    /**
     * The bare language code, such as "es" for all three Spanish entries.
     */
    public String getLanguage() {
        return language;
    }

    /**
     * The code the server and the web pages use: the explicit code when there is one ("es-MX"),
     * else the language code.
     */
    public String getCode() {
        return code != null ? code : language;
    }

    public String getLanguageCode() {
        return getCode();
    }

    public String getCountry() {
        return country;
    }

    public String getScript() {
        return script;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The locale built from language, region and script; the parts that are null are left out.
     */
    public Locale getLocale() {
        Locale.Builder builder = new Locale.Builder().setLanguage(language);
        if (country != null) {
            builder.setRegion(country);
        }
        if (script != null) {
            builder.setScript(script);
        }
        return builder.build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Language)) return false;
        Language other = (Language) o;
        return Objects.equals(language, other.language)
                && Objects.equals(code, other.code)
                && Objects.equals(country, other.country)
                && Objects.equals(script, other.script)
                && Objects.equals(displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, code, country, script, displayName);
    }

    /**
     * The server code, as logged and sent with analytics events.
     */
    @Override
    public String toString() {
        return getCode();
    }
}
