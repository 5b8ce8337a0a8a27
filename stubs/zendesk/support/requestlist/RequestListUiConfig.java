// Stand-in for zendesk.support.requestlist.RequestListUiConfig (Zendesk Support SDK, not served): the members
// the project calls. show() opens the user's requests in the Help Center.
package zendesk.support.requestlist;

import android.content.Context;

import zendesk.commonui.UiConfig;
import zendesk.support.ZendeskWeb;

public class RequestListUiConfig implements UiConfig {

    public static class Builder {
        public UiConfig config() {
            return new RequestListUiConfig();
        }

        public void show(Context context, UiConfig... configs) {
            ZendeskWeb.open(context, "/hc/requests");
        }
    }
}
