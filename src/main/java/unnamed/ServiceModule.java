/*
 * Factory methods that each build a new repository bound to the given Context and return it under
 * its interface type. The Dagger factories call createGeocoder and createContactsSource from here.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {
    /**
     * Every method rejects a null context with NullPointerException before constructing anything.
     * No instance is cached, so each call yields a separate object.
     */
    public final LocalStorage createSessionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SessionRepository(context);
    }

    public final ResultSource createPaymentRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PaymentRepository(context);
    }

    public final LocationSearchRemoteRepository createGeocoder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AddressGeocoder(context);
    }

    public final CountryCodeSource createCountryCodeSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CountryCodeRepository(context);
    }

    public final RecentLocationsSource createContactsSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContactsRepository(context);
    }
}
