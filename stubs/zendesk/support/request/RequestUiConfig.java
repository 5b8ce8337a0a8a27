// Stand-in for zendesk.support.request.RequestUiConfig (Zendesk Support SDK, not served): the members the
// project calls.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zendesk.commonui.UiConfig;
import zendesk.support.ZendeskWeb;

public class RequestUiConfig implements UiConfig {
    private final List<String> tags;
    private final String requestId;

    RequestUiConfig(List<String> tags, String requestId) {
        this.tags = tags;
        this.requestId = requestId;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Builder {
        private List<String> tags = Collections.emptyList();
        private String requestId;

        public Builder withTags(String... tags) {
            this.tags = tags == null ? Collections.<String>emptyList() : Arrays.asList(tags);
            return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public UiConfig config() {
            return new RequestUiConfig(tags, requestId);
        }

        /**
         * A broadcast for the SDK's deep-link receiver: sent, it opens backStackItems with the request on
         * top (here the request's Help Center page).
         */
        public Intent deepLinkIntent(Context context, Intent... backStackItems) {
            return ZendeskWeb.DeepLinkReceiver.broadcastFor(context, requestId == null ? "/hc/requests" : "/hc/requests/" + requestId, backStackItems);
        }
    }
}
