/*
 * Suspending call that turns a contacts request into user contacts.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AuthTokenSource {

    Object fetchAuthToken(UserContactsRequest userContactsRequest, Continuation<? super UserContacts> continuation);
}
