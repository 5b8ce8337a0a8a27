package unnamed;

/**
 * One call with no arguments; MarketingRepository forwards it unchanged.
 */
public interface MarketingRemoteRepository {
    cpz<PopupMessage> getMarketingData();
}
