// Stand-in for zendesk.support.RequestProvider (Zendesk Support SDK, not served): the members the project calls.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface RequestProvider {
    void getAllRequests(ZendeskCallback<List<Request>> callback);

    void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback);
}
