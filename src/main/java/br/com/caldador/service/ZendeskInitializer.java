/*
 * Initializes the Zendesk SDK from three string resources and identifies the user by JWT.
 * initialize sets up the core Zendesk instance, then Support with that instance, and then the
 * identity. setUser can be called later to set the identity again from the session's current
 * token.
 */
package br.com.caldador.service;

import android.content.Context;

import unnamed.ApiToken;

import zendesk.core.Identity;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import unnamed.R;

// Zendesk Client Configuration object
public final class ZendeskInitializer {
    public static final ZendeskInitializer INSTANCE = new ZendeskInitializer();

    private ZendeskInitializer() {
    }

    public final void initialize(Context context, UserSession userService) {
        String zendeskUrl = context.getString(R.string.zendesk_url);
        String zendeskAppId = context.getString(R.string.zendesk_app_id);
        String zendeskClientId = context.getString(R.string.zendesk_client_id);

        Zendesk.INSTANCE.init(context, zendeskUrl, zendeskAppId, zendeskClientId);
        Support.INSTANCE.init(Zendesk.INSTANCE);

        setUser(userService);
    }

    public final void setUser(UserSession userService) {
        setJwtIdentity(userService);
    }

    private final void setJwtIdentity(UserSession userService) {
        ApiToken apiToken = userService.getApiToken();
        String clientJwt = apiToken != null ? apiToken.getApiToken() : null;
        // A null or empty token skips setIdentity, so any identity set earlier stays in place.
        if ((clientJwt != null && clientJwt.length() > 0) ? true : false) {
            Identity identity = new JwtIdentity(clientJwt);
            Zendesk.INSTANCE.setIdentity(identity);
        }
    }
}
