// Stand-in for the TrustDefender device-profiling SDK's public com.dalsalio.TrustDefender.Config (not served by
// any registry): the settings CybersourceRepository gives to TrustDefender.init.
package com.dalsalio.TrustDefender;

import android.content.Context;

public class Config {

    private String orgId;
    private Context context;

    public Config() {
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
