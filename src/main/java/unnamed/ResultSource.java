package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Implementations supply the security session id as an observable stream.
 */
public interface ResultSource {
    Observable<SecuritySessionId> fetchSessionId();

    /**
     * The first session id of the stream, or empty when the stream ends without one (AuthRepository
     * then signs in without the X-Session-ID header).
     */
    default Maybe<SecuritySessionId> getSecuritySessionId() {
        return fetchSessionId().firstElement();
    }
}
