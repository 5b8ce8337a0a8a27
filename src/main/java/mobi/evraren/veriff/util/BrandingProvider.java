package mobi.evraren.veriff.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.CountryCatalog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.data.DocumentType;
import mobi.evraren.veriff.service.SendAuthenticationFlowDataToServerService;

/**
 * Helpers the screens share: the branding of the running session, conversions of the server's
 * lists into the screens' models, and cleaning up after a flow.
 */
public final class BrandingProvider {

    private static final TaggedLogger LOG = TaggedLogger.forClass(BrandingProvider.class);

    private BrandingProvider() {
    }

    /**
     * The branding of the verification screen the context belongs to, or the default branding.
     */
    public static BrandingHolder getBranding(Context context) {
        return SessionHolder.getBrandingHolder(context);
    }

    /**
     * Ends what an earlier flow left running: its photo upload in the background.
     */
    public static void finishFlow(Activity activity) {
        activity.stopService(new Intent(activity, SendAuthenticationFlowDataToServerService.class));
    }

    /**
     * The countries of the server's catalog, sorted by name.
     */
    public static List<Country> toCountries(List<CountryCatalog.CountryInfo> countries) {
        List<Country> result = new ArrayList<>(countries.size());
        for (CountryCatalog.CountryInfo country : countries) {
            result.add(new Country(country));
        }
        Collections.sort(result);
        return result;
    }

    public static DocumentType[] toDocumentTypes(String[] documents) {
        DocumentType[] result = new DocumentType[documents.length];
        for (int i = 0; i < documents.length; i++) {
            result[i] = new DocumentType(documents[i]);
        }
        return result;
    }

    /**
     * Deletes a captured photo; a file that cannot be deleted is only logged.
     */
    public static void deleteFile(File file) {
        if (file.exists() && !file.delete()) {
            LOG.w("Could not delete " + file);
        }
    }
}
