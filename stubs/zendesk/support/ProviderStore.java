// Stand-in for zendesk.support.ProviderStore (Zendesk Support SDK, not served).
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider = new LocalRequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    /** The device holds no tickets without the Zendesk service: both answers are empty. */
    private static final class LocalRequestProvider implements RequestProvider {
        @Override
        public void getAllRequests(com.zendesk.service.ZendeskCallback<java.util.List<Request>> callback) {
            if (callback != null) {
                callback.onSuccess(new java.util.ArrayList<Request>());
            }
        }

        @Override
        public void getUpdatesForDevice(com.zendesk.service.ZendeskCallback<RequestUpdates> callback) {
            if (callback != null) {
                callback.onSuccess(new RequestUpdates(new java.util.HashMap<String, Integer>()));
            }
        }
    }
}
