package unnamed;

import io.reactivex.Observable;

/**
 * Implementations supply the security session id as an observable stream.
 */
public interface ResultSource {
    Observable<SecuritySessionId> fetchSessionId();
}
