/*
 * Construction recipes used by the Dagger factories: each create method null-checks its arguments,
 * then returns a new repository or service that wraps the given remote source. The module holds no
 * state, so repeated calls give separate instances, and any sharing depends on how the caller
 * scopes them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {
    /**
     * The only two-argument recipe here: the security source supplies the session ID that
     * AuthRepository adds to sign-in headers.
     */
    public final AuthRepository createAuthRepository(AuthRemoteRepository authRemoteRepository, ResultSource securityRepository) {
        // Checks run in parameter order, so if both arguments are null the remote repository is
        // the one reported.
        Intrinsics.checkParameterIsNotNull(authRemoteRepository, "authRemoteRepository");
        Intrinsics.checkParameterIsNotNull(securityRepository, "securityRepository");
        return new AuthRepository(authRemoteRepository, securityRepository);
    }

    /**
     * Called by UserRepositoryProvider to build the UserService it provides.
     */
    public final UserService createUserRepository(UserRemoteRepository userRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(userRemoteRepository, "userRemoteRepository");
        return new UserService(userRemoteRepository);
    }

    /**
     * CouponsRepositoryProvider calls this through its static provide method.
     */
    public final CouponsRepository createCouponsRepository(CouponsRemoteRepository couponsRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(couponsRemoteRepository, "couponsRemoteRepository");
        return new CouponsRepository(couponsRemoteRepository);
    }

    public final ReferralsRepository createReferralsRepository(ReferralsRemoteRepository referralsRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(referralsRemoteRepository, "referralsRemoteRepository");
        return new ReferralsRepository(referralsRemoteRepository);
    }

    public final PhoneVerificationRepository createPhoneVerificationRepository(PhoneVerificationRemoteRepository phoneVerificationRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(phoneVerificationRemoteRepository, "phoneVerificationRemoteRepository");
        return new PhoneVerificationRepository(phoneVerificationRemoteRepository);
    }

    /**
     * SpeedManagementRepositoryProvider relies on this to build its SpeedManagementService.
     */
    public final SpeedManagementService createSpeedManagementRepository(SpeedManagementRemoteRepository speedManagementRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(speedManagementRemoteRepository, "speedManagementRemoteRepository");
        return new SpeedManagementService(speedManagementRemoteRepository);
    }

    /**
     * Used by SubscriptionRepositoryProvider; the argument check runs before construction.
     */
    public final SubscriptionService createSubscriptionRepository(SubscriptionRemoteRepository subscriptionRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(subscriptionRemoteRepository, "subscriptionRemoteRepository");
        return new SubscriptionService(subscriptionRemoteRepository);
    }

    /**
     * Builds the RideService that RideRepositoryProvider supplies.
     */
    public final RideService createRideRepository(RideRemoteRepository rideRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(rideRemoteRepository, "rideRemoteRepository");
        return new RideService(rideRemoteRepository);
    }

    public final MarketingRepository createMarketingRepository(MarketingRemoteRepository marketingRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(marketingRemoteRepository, "marketingRemoteRepository");
        return new MarketingRepository(marketingRemoteRepository);
    }
}
