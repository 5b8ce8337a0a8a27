/*
 * Faces callers and forwards wallet calls to WalletService, which in turn calls
 * TripRemoteRepository. savePin is a second name for addFunds, so both reach the same remote call.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Completable;

public final class WalletFacade {
    private final WalletService walletRepository;

    public WalletFacade(WalletService walletRepository) {
        this.walletRepository = walletRepository;
    }

    public final Single<CurrentBalance> fetchWallet() {
        return walletRepository.fetchWallet();
    }

    public final Completable addFunds(String userId, String pin) {
        // Completes or fails as WalletService.addFunds does, which goes to the repository's login.
        return walletRepository.addFunds(userId, pin);
    }

    /**
     * Saves the user's wallet pin (POST /auth/user); addFunds is the same call under its old name.
     */
    public final Completable savePin(String userId, String pin) {
        return addFunds(userId, pin);
    }

    public final Single<CreateJwtResponse> fetchWalletTransactions(String userId, String pin) {
        // Returns a CreateJwtResponse, from WalletService's call to getInvoice.
        return walletRepository.fetchWalletTransactions(userId, pin);
    }

    public final Single<ValidateTransferResponse> fetchWalletByReceiver(String receiverId) {
        // Goes to WalletService and from there to getTrip, which emits a ValidateTransferResponse.
        return walletRepository.fetchWalletByReceiver(receiverId);
    }
}
