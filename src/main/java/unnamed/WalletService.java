/*
 * Maps wallet operations onto TripRemoteRepository calls: fetchWallet to getTripSettings, addFunds
 * to login, fetchWalletTransactions to getInvoice, and fetchWalletByReceiver to getTrip. The
 * result types pass through unchanged.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Completable;

public final class WalletService {
    private final TripRemoteRepository walletRemoteRepository;

    public WalletService(TripRemoteRepository walletRemoteRepository) {
        this.walletRemoteRepository = walletRemoteRepository;
    }

    public final Single<CurrentBalance> fetchWallet() {
        return walletRemoteRepository.getTripSettings();
    }

    public final Completable addFunds(String userId, String pin) {
        // Returns a Completable, so callers learn only whether the call succeeded.
        return walletRemoteRepository.login(userId, pin);
    }

    public final Single<CreateJwtResponse> fetchWalletTransactions(String userId, String pin) {
        // userId and pin pass to getInvoice in the same order.
        return walletRemoteRepository.getInvoice(userId, pin);
    }

    public final Single<ValidateTransferResponse> fetchWalletByReceiver(String receiverId) {
        return walletRemoteRepository.getTrip(receiverId);
    }
}
