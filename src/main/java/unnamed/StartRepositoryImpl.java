/*
 * Loads the start-of-session settings by wrapping GET /v2/start in a Single of
 * StartSessionResponse.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class StartRepositoryImpl implements SettingsRemoteRepository {
  private final GrowService growService;

  public StartRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<StartSessionResponse> getSettings() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getV2Start());
  }

}
