package unnamed;

/**
 * Pass-through to the remote; nothing is kept here, so every call fetches again.
 */
public final class MarketingRepository {
    private final MarketingRemoteRepository marketingRemoteRepository;

    public MarketingRepository(MarketingRemoteRepository marketingRemoteRepository) {
        Intrinsics.b(marketingRemoteRepository, "marketingRemoteRepository");
        this.marketingRemoteRepository = marketingRemoteRepository;
    }

    public final cpz<PopupMessage> getMarketingData() {
        return marketingRemoteRepository.getMarketingData();
    }
}
