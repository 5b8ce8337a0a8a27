package unnamed;

/**
 * Forwards the marketing data request unchanged.
 */
public final class MarketingService {
    private final MarketingRepository marketingRepository;

    public MarketingService(MarketingRepository marketingRepository) {
        this.marketingRepository = marketingRepository;
    }

    public final cpz<PopupMessage> fetchMarketingContent() {
        return marketingRepository.getMarketingData();
    }
}
