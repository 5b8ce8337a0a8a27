// Stand-in for the TrustDefender device-profiling SDK's public com.dalsalio.TrustDefender.TrustDefender (not
// served by any registry). The profiling service is a host: this plain stand-in keeps the configuration and
// answers each profile request at once with the session id it was given, so the app's own code runs.
package com.dalsalio.TrustDefender;

public class TrustDefender {

    private static final TrustDefender INSTANCE = new TrustDefender();

    private Config config;

    protected TrustDefender() {
    }

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration; returns whether one with an org id was given. */
    public synchronized boolean init(Config config) {
        this.config = config;
        return config != null && config.getOrgId() != null;
    }

    /** Starts a profile request; the notifier gets the result, or null when not initialised. */
    public void doProfileRequest(ProfilingOptions options, EndNotifier notifier) {
        Config current;
        synchronized (this) {
            current = config;
        }
        if (notifier == null) {
            return;
        }
        if (current == null || options == null || options.getSessionID() == null) {
            notifier.complete(null);
            return;
        }
        notifier.complete(new Result(options.getSessionID()));
    }

    /** Called once when a profile request ends. */
    public interface EndNotifier {
        void complete(Result result);
    }

    /** The outcome of a profile request. */
    public static class Result {

        private final String sessionID;

        public Result(String sessionID) {
            this.sessionID = sessionID;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}
