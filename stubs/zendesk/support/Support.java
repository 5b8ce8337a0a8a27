// Stand-in for zendesk.support.Support (Zendesk Support SDK, not served): the members the project calls.
// The provider store exists once init ran with an initialised Zendesk, as in the SDK.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk != null && zendesk.isInitialized()) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
