/*
 * Provides the marketing popup message by wrapping GET /popup in a Single of PopupMessage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PopupRepositoryImpl implements MarketingRemoteRepository {
  private final GrowService growService;

  public PopupRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<PopupMessage> getMarketingData() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getPopup());
  }
}
