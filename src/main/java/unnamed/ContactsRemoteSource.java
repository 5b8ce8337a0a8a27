/*
 * Sends a contacts update through the main service's suspending updateContacts call and hands its
 * UserContacts result back through the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsRemoteSource implements AuthTokenSource {
  private final GrowService growService;

  public ContactsRemoteSource(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Object fetchAuthToken(UserContactsRequest userContactsRequest, Continuation<? super UserContacts> continuation) {
    // The return value follows the Kotlin suspend convention: either the result or a suspension
    // marker.
    return growService.updateContacts(userContactsRequest, continuation);
  }

}
