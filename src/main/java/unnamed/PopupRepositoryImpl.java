package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopupRepositoryImpl implements MarketingRemoteRepository {
  private final GrowService growService;

  public PopupRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public cpz<PopupMessage> getMarketingData() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getPopup());
  }
}
