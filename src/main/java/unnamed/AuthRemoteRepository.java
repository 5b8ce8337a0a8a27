/*
 * Remote auth calls: sign-in with extra headers as an Rx Single, plus a suspending session-token
 * fetch.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import io.reactivex.Single;

public interface AuthRemoteRepository {

    Single<AuthResponse> signIn(AuthRequest authRequest, Map<String, String> map);

    Object fetchCurrentUser(Continuation<? super VeriffSessionToken> continuation);
}
