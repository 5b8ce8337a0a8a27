/*
 * Looks up a free-text place name with the Android Geocoder and delivers its coordinates through
 * an RxJava Single. The lookup runs when the Single is subscribed, not when searchLocations is
 * called, and on whatever thread the subscriber uses. Every list it emits holds exactly one
 * latitude/longitude pair. That pair is the first match, or (0.0, 0.0) when the geocoder finds
 * nothing or throws.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

public final class AddressGeocoder implements LocationSearchRemoteRepository {
    private final Geocoder geocoder;

    public AddressGeocoder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The Geocoder captures the device's default locale at construction, so a later locale
        // change does not affect this instance.
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    @Override
    public Single<List<Pair<Double, Double>>> searchLocations(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Single<List<Pair<Double, Double>>> create = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                List<Address> addresses = CollectionsKt.emptyList();
                List fallback = CollectionsKt.listOf(new Pair(Double.valueOf(0.0d), Double.valueOf(0.0d)));
                try {
                    // Asks for at most one result, so only the best match is ever considered.
                    List<Address> fromLocationName = AddressGeocoder.this.geocoder.getFromLocationName(searchTerm, 1);
                    Intrinsics.checkNotNullExpressionValue(fromLocationName, "geocoder.getFromLocationName(searchTerm, 1)");
                    addresses = fromLocationName;
                } catch (IOException | IllegalArgumentException unused) {
                    emitter.onSuccess(fallback);
                }
                if (addresses.isEmpty()) {
                    emitter.onSuccess(fallback);
                    return;
                }
                // Only the first address is read; latitude goes first in the pair and longitude
                // second.
                Address address = addresses.get(0);
                emitter.onSuccess(CollectionsKt.listOf(new Pair(Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude()))));
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Single.create { emitter \u2026)\n            }\n        }");
        return create;
    }
}
