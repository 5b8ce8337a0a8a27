package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * The map passed to signIn carries extra request headers; AuthRepository.signIn builds it.
 */
public interface AuthRemoteRepository {

    cpz<AuthResponse> signIn(AuthRequest authRequest, Map<String, String> map);

    Object fetchCurrentUser(Continuation<? super VeriffSessionToken> continuation);
}
