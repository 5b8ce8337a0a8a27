/*
 * Typed accessors over a LocalStorage key-value store. Flags are stored under fixed string keys,
 * and whole objects such as the token, phone and locale are stored under their class. A missing
 * boolean reads as false, except for two flags that default to true. Two timestamps are kept as
 * formatted text: a day string decides whether installed apps are logged again, and a
 * seconds-resolution string limits how often the marketing popup appears. Each should/has method
 * pairs with a mark/set method that writes the value it reads back. clearPreferences wipes
 * everything at once.
 */
package unnamed;

import com.selrabex.models.register.Phone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PreferencesStore {
    private static final String INSTALL_HISTORY_UPDATED_DATE_KEY = "user_preferences_installed_apps_logged_date";
    private static final String HAS_LOCATION_PERMISSION_BEEN_REQUESTED_KEY =
            "user_preferences_has_location_permission_been_requested";
    private static final String HAS_READ_CONTACTS_PERMISSION_BEEN_REQUESTED =
            "user_preferences_has_read_contacts_permission_been_requested";
    private static final String DISMISS_RATE_DIALOG_FOREVER_KEY = "user_preferences_should_dismiss_rate_dialog_forever";
    private static final String IDENTIFY_WITHIN_SEGMENT_SDK_KEY = "user_preferences_should_identify_within_segment_sdk";
    private static final String WALLET_AUTO_REFILL_EXPERIMENT_ENABLED =
            "user_preferences_wallet_auto_refill_experiment_enabled";
    private static final String MARKETING_POPUP_MESSAGE_DATE = "user_preferences_marketing_popup_message_date";
    private static final String SHOULD_SHOW_BALANCE_ERROR_KEY = "user_preferences_should_show_balance_error_message";

    /**
     * The only state this class holds. Every read and write goes through it.
     */
    private final LocalStorage keyValueRepository;

    public PreferencesStore(LocalStorage keyValueRepository) {
        this.keyValueRepository = keyValueRepository;
    }

    public final boolean shouldLogInstalledApps() {
        // Each flag and timestamp lives under its own constant key. Renaming a key string makes
        // values saved earlier unreadable.
        String previousDateString = keyValueRepository.readByKey(INSTALL_HISTORY_UPDATED_DATE_KEY, String.class);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Returns true when nothing is stored, the stored text is empty, or it differs from
        // today's date formatted as dd/MM/yyyy. So the answer flips back to true at local
        // midnight.
        return previousDateString == null || previousDateString.isEmpty()
                || !format.format(new Date()).equals(previousDateString);
    }

    public final void markInstalledAppsLogged() {
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // writeByKey takes the value first and the key second, here and in every other setter in
        // this class.
        keyValueRepository.writeByKey(today, INSTALL_HISTORY_UPDATED_DATE_KEY);
    }

    public final boolean hasLocationPermissionBeenRequested() {
        // Boolean.TRUE.equals treats a missing value (null) as false, so a flag that was never
        // written reads as not requested.
        return Boolean.TRUE.equals(keyValueRepository.readByKey(
                HAS_LOCATION_PERMISSION_BEEN_REQUESTED_KEY,
                boolean.class
        ));
    }

    public final void setLocationPermissionRequested(boolean requested) {
        keyValueRepository.writeByKey(requested, HAS_LOCATION_PERMISSION_BEEN_REQUESTED_KEY);
    }

    public final boolean hasReadContactsPermissionBeenRequested() {
        return Boolean.TRUE.equals(keyValueRepository.readByKey(
                HAS_READ_CONTACTS_PERMISSION_BEEN_REQUESTED,
                boolean.class
        ));
    }

    /**
     * Can only set the flag to true. The only way back to false is clearPreferences.
     */
    public final void markReadContactsPermissionRequested() {
        keyValueRepository.writeByKey(true, HAS_READ_CONTACTS_PERMISSION_BEEN_REQUESTED);
    }

    public final boolean shouldDismissRateDialogForever() {
        return Boolean.TRUE.equals(keyValueRepository.readByKey(
                DISMISS_RATE_DIALOG_FOREVER_KEY,
                boolean.class
        ));
    }

    public final void setDismissRateDialogForever(boolean dismissForever) {
        keyValueRepository.writeByKey(dismissForever, DISMISS_RATE_DIALOG_FOREVER_KEY);
    }

    public final boolean shouldIdentifyWithinSegmentSdk() {
        Boolean identify = keyValueRepository.readByKey(
                IDENTIFY_WITHIN_SEGMENT_SDK_KEY,
                boolean.class
        );
        // Unlike most flags here, a missing value defaults to true, so identification happens
        // until something stores false.
        return identify != null ? identify : true;
    }

    public final void setIdentifyWithinSegmentSdk(boolean identify) {
        keyValueRepository.writeByKey(identify, IDENTIFY_WITHIN_SEGMENT_SDK_KEY);
    }

    public final boolean isWalletAutoRefillExperimentEnabled() {
        return Boolean.TRUE.equals(keyValueRepository.readByKey(
                WALLET_AUTO_REFILL_EXPERIMENT_ENABLED,
                boolean.class
        ));
    }

    /**
     * Free-form access under a key the caller chooses. Returns null if nothing is stored, if
     * readByKey does.
     */
    public final String getString(String key) {
        return keyValueRepository.readByKey(key, String.class);
    }

    public final void putString(String key, String value) {
        keyValueRepository.writeByKey(value, key);
    }

    public final ApiToken getApiToken() {
        // Whole objects are read and written under their class rather than a string key, so each
        // type has one slot.
        return keyValueRepository.read(ApiToken.class);
    }

    public final void setApiToken(ApiToken apiToken) {
        keyValueRepository.write(apiToken, ApiToken.class);
    }

    public final Phone getPhone() {
        return keyValueRepository.read(Phone.class);
    }

    public final void setPhone(Phone phone) {
        keyValueRepository.write(phone, Phone.class);
    }

    public final UserLocaleResponse getUserLocale() {
        return keyValueRepository.read(UserLocaleResponse.class);
    }

    public final void setUserLocale(UserLocaleResponse userLocaleResponse) {
        keyValueRepository.write(userLocaleResponse, UserLocaleResponse.class);
    }

    public final boolean shouldShowMarketingPopup(int intervalSinceLastPopupMessageSeconds) {
        String previousDateString = keyValueRepository.readByKey(
                MARKETING_POPUP_MESSAGE_DATE,
                String.class
        );
        // A popup that has never been shown is always allowed.
        if (previousDateString == null) {
            return true;
        }
        long now = new Date().getTime();
        // Must use the same pattern as markMarketingPopupShown. Parsing and formatting both use
        // the default locale and time zone, so stored text only compares correctly while those
        // stay the same.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        Date previousDate;
        try {
            previousDate = simpleDateFormat.parse(previousDateString);
        } catch (ParseException e) {
            // A stored string that can't be parsed, including an empty one, which passes the null
            // check, is rethrown unchecked to the caller.
            throw sneakyThrow(e);
        }
        long difference = now - previousDate.getTime();
        // toSeconds truncates and the test is strict. With an interval of 3600, a gap of 3,600,500
        // ms gives 3600 seconds and returns false, while 3,601,000 ms gives 3601 and returns true.
        return TimeUnit.MILLISECONDS.toSeconds(difference) > intervalSinceLastPopupMessageSeconds;
    }

    public final void markMarketingPopupShown() {
        String now = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss",
                Locale.getDefault()
        ).format(new Date());
        // Records the current time to the second. shouldShowMarketingPopup measures its interval
        // from this value.
        keyValueRepository.writeByKey(now, MARKETING_POPUP_MESSAGE_DATE);
    }

    public final boolean shouldShowBalanceErrorMessage() {
        Boolean showBalanceErrorMessage = keyValueRepository.readByKey(
                SHOULD_SHOW_BALANCE_ERROR_KEY,
                boolean.class
        );
        // A missing value defaults to true, so the balance error shows until something stores
        // false.
        return showBalanceErrorMessage != null ? showBalanceErrorMessage : true;
    }

    public final void setShowBalanceErrorMessage(boolean showBalanceErrorMessage) {
        keyValueRepository.writeByKey(showBalanceErrorMessage, SHOULD_SHOW_BALANCE_ERROR_KEY);
    }

    public final void clearPreferences() {
        // Removes all stored values at once, including the token, phone and locale objects. Flags
        // then fall back to their defaults.
        keyValueRepository.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
