// Stand-in for the TrustDefender device-profiling SDK's public com.dalsalio.TrustDefender.ProfilingOptions (not
// served by any registry): the options of one profiling request.
package com.dalsalio.TrustDefender;

public class ProfilingOptions {

    private String sessionID;

    public ProfilingOptions() {
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
