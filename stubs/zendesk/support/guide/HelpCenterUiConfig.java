// Stand-in for zendesk.support.guide.HelpCenterUiConfig (Zendesk Support SDK, not served): the members the
// project calls. show() opens the account's Help Center.
package zendesk.support.guide;

import android.content.Context;

import zendesk.commonui.UiConfig;
import zendesk.support.ZendeskWeb;

public class HelpCenterUiConfig implements UiConfig {
    private final boolean contactUsButtonVisible;

    HelpCenterUiConfig(boolean contactUsButtonVisible) {
        this.contactUsButtonVisible = contactUsButtonVisible;
    }

    public boolean isContactUsButtonVisible() {
        return contactUsButtonVisible;
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            this.contactUsButtonVisible = visible;
            return this;
        }

        public UiConfig config() {
            return new HelpCenterUiConfig(contactUsButtonVisible);
        }

        public void show(Context context, UiConfig... configs) {
            ZendeskWeb.open(context, "/hc");
        }
    }
}
