package unnamed;

/**
 * login returns cpf, unlike the other calls here, which return cpz.
 */
public interface TripRemoteRepository {
    cpf login(String first, String second);

    cpz<CreateJwtResponse> getInvoice(String first, String second);

    cpz<ValidateTransferResponse> getTrip(String value);

    cpz<CurrentBalance> getTripSettings();
}
