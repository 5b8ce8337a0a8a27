/*
 * Resolves one host name on whichever thread runs it, logging start, completion or failure; the
 * resolved address is neither kept nor returned.
 */
package com.dalsalio.TrustDefender.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;

class DnsLookupTask implements Runnable {

    private static final String logTag = Log2.getTag(DnsLookupTask.class);
    private final String host;

    DnsLookupTask(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            Log2.log(logTag, "Starting DNS lookup");
            InetAddress address = InetAddress.getByName(host);
            new StringBuilder("DNS address ").append(address);
            Log2.log(logTag, "DNS lookup complete");
        } catch (UnknownHostException e) {
            Log2.log(logTag, "Failed DNS lookup");
        }
    }
}
