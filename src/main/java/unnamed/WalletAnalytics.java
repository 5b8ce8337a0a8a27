/*
 * Sends named wallet events to Segment analytics, each carrying a shared set of base properties.
 * The constructor seeds client, brand and version. The setters add country, city, email and phone
 * number to that same map, so values set earlier ride along on every later event. Events with
 * extra fields put them on the map returned by ParamsMerger.merge rather than directly on the
 * shared map. Events without extras send the shared map itself.
 */
package unnamed;

import android.content.Context;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAnalytics {
    private final Context context;
    /**
     * Shared base properties, changed by the setters and passed as-is to events that add no fields
     * of their own.
     */
    private final Properties params;

    public WalletAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kept for Analytics.with, which is called afresh on every event.
        this.context = context;
        Properties eventParams = new Properties();
        eventParams.put("client", "android");
        eventParams.put("app_brand", "sample_brand");
        eventParams.put("app_version", "1.24.0");
        this.params = eventParams;
    }

    /**
     * Returns this object's toString().
     */
    public final String describe() {
        return toString();
    }

    public final void setCountry(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A later call replaces the previous value under the same key.
        this.params.put("country", value);
    }

    public final void setCity(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("city", value);
    }

    public final void setEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("email", value);
    }

    public final void setPhoneNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put("phone_number", value);
    }

    /**
     * Sends only the base properties under a fixed event name, as the other no-argument permission
     * and no-account events do.
     */
    public final void logContactsPermissionsLandingOpened() {
        Analytics.with(this.context).track("wlt_P2P_contacts_permissions_landing_opened", this.params);
    }

    public final void logContactsPermissionsCtaTapped() {
        Analytics.with(this.context).track("wlt_P2P_contacts_permissions_cta_tapped", this.params);
    }

    public final void logContactsPermissionsGranted() {
        Analytics.with(this.context).track("wlt_P2P_contacts_permissions_granted", this.params);
    }

    public final void logNoContactsPermissionsOpened() {
        Analytics.with(this.context).track("wlt_P2P_no_contacts_permissions_opened", this.params);
    }

    public static void logRecipientSelectorOpened$default(WalletAnalytics walletAnalytics, int i, int i2, int i3, int i4, Object obj) {
        // Bits 1, 2 and 4 of the mask reset the first, second and third count to 0. Example: mask
        // 5 zeroes i and i3 and keeps i2.
        if ((i4 & 1) != 0) {
            i = 0;
        }
        if ((i4 & 2) != 0) {
            i2 = 0;
        }
        if ((i4 & 4) != 0) {
            i3 = 0;
        }
        walletAnalytics.logRecipientSelectorOpened(i, i2, i3);
    }

    public final void logRecipientSelectorOpened(int i, int i2, int i3) {
        // Extra fields go on the merged map: source is fixed to home and the three counts are sent
        // as integers.
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "home");
        merge.put("contacts_count", Integer.valueOf(i));
        merge.put("contacts_on_view", Integer.valueOf(i2));
        merge.put("suggestions_count", Integer.valueOf(i3));
        Analytics.with(this.context).track("wlt_P2P_recipient_selector_opened", merge);
    }

    public final void logRecipientSelectorSearched(String searchTerm, int i, int i2) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("search_term", searchTerm);
        merge.put("results_count", Integer.valueOf(i));
        merge.put("accounts_count", Integer.valueOf(i2));
        Analytics.with(this.context).track("wlt_P2P_recipient_selector_searched", merge);
    }

    public static void logContactSelected$default(WalletAnalytics walletAnalytics, boolean z, int i, boolean z2, int i2, Object obj) {
        // Only bit 4 is checked, so z and i always pass through and only z2 can default to false.
        if ((i2 & 4) != 0) {
            z2 = false;
        }
        walletAnalytics.logContactSelected(z, i, z2);
    }

    public final void logContactSelected(boolean z, int i, boolean z2) {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("has_account", Boolean.valueOf(z));
        merge.put("position_on_screen", Integer.valueOf(i));
        merge.put("has_picture", Boolean.valueOf(z2));
        Analytics.with(this.context).track("wlt_P2P_contact_selected", merge);
    }

    public final void logNoAccountOpened() {
        Analytics.with(this.context).track("wlt_P2P_no_account_opened", this.params);
    }

    public final void logNoAccountUserInvited() {
        Analytics.with(this.context).track("wlt_P2P_no_account_user_invited", this.params);
    }

    public final void logQrScannerOpened() {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "home");
        Analytics.with(this.context).track("wlt_P2P_QR_scanner_opened", merge);
    }

    public final void logQrScanned(boolean z) {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "scanner");
        merge.put("is_valid", Boolean.valueOf(z));
        Analytics.with(this.context).track("wlt_P2P_QR_scanned", merge);
    }

    public final void logBaseQrScanned(boolean z) {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        // Uses the same event name as logQrScanned; only the source value, base_scanner versus
        // scanner, tells the two apart.
        merge.put("source", "base_scanner");
        merge.put("is_valid", Boolean.valueOf(z));
        Analytics.with(this.context).track("wlt_P2P_QR_scanned", merge);
    }

    public final void logQrMineOpened(double d, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "scanner");
        // The balance is multiplied by 100 and truncated toward zero: 3.999 becomes 399.9 and is
        // sent as 399, while -1.25 is sent as -125.
        merge.put("current_balance", Integer.valueOf((int) (d * 100.0d)));
        merge.put("currency", currency);
        Analytics.with(this.context).track("wlt_P2P_QR_mine_opened", merge);
    }

    public static void logProductLandingOpened$default(WalletAnalytics walletAnalytics, String str, String str2, int i, Object obj) {
        // Bit 2 of the mask makes the product id null; the service group always passes through.
        if ((i & 2) != 0) {
            str2 = null;
        }
        walletAnalytics.logProductLandingOpened(str, str2);
    }

    public final void logProductLandingOpened(String serviceGroup, String str2) {
        Intrinsics.checkNotNullParameter(serviceGroup, "serviceGroup");
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "bills_phones");
        merge.put("service_group", serviceGroup);
        merge.put("product_id", str2);
        Analytics.with(this.context).track("wlt_vff_product_landing_opened", merge);
    }

    /**
     * The three landing events share one event name and differ only in source: home,
     * vff_product_landing or home_error_cta.
     */
    public final void logVffLandingOpened() {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "home");
        Analytics.with(this.context).track("wlt_vff_landing_opened", merge);
    }

    public final void logVffProductLandingOpened() {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "vff_product_landing");
        Analytics.with(this.context).track("wlt_vff_landing_opened", merge);
    }

    public final void logVffHomeErrorOpened() {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        merge.put("source", "home_error_cta");
        Analytics.with(this.context).track("wlt_vff_landing_opened", merge);
    }

    public final void logVffProcessStarted() {
        Properties merge = ParamsMerger.merge(new Properties(), this.params);
        // citizenship_country copies whatever setCountry last stored in the shared map, so
        // setCountry has to run first for it to carry a value.
        merge.put("citizenship_country", this.params.getString("country"));
        Analytics.with(this.context).track("wlt_vff_process_started", merge);
    }

    public final void logVffProcessFinished() {
        // Sends the result of merging the base properties into an empty map, with no extra fields.
        Analytics.with(this.context).track("wlt_vff_process_finished", ParamsMerger.merge(new Properties(), this.params));
    }
}
