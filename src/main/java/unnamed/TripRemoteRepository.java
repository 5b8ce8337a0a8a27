package unnamed;

import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * login returns Completable, unlike the other calls here, which return Single.
 */
public interface TripRemoteRepository {
    Completable login(String first, String second);

    Single<CreateJwtResponse> getInvoice(String first, String second);

    Single<ValidateTransferResponse> getTrip(String value);

    Single<CurrentBalance> getTripSettings();
}
