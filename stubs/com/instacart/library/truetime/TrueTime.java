// Stand-in for Instacart TrueTime (com.github.instacart.truetime-android, not served): the members the
// project calls. It does the library's work: an SNTP query (RFC 4330) gives the offset of the device clock,
// and now() is the device's monotonic clock shifted by it.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    /** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private static final Object LOCK = new Object();
    private static long cachedNtpTime;
    private static long cachedDeviceUptime;
    private static boolean initialized;

    protected float rootDelayMax = 100f;
    protected float rootDispersionMax = 100f;
    protected int serverResponseDelayMax = 750;
    protected int connectionTimeoutMillis = 30_000;

    public static boolean isInitialized() {
        synchronized (LOCK) {
            return initialized;
        }
    }

    /** The true time; throws IllegalStateException before a successful initialisation, as the library does. */
    public static Date now() {
        synchronized (LOCK) {
            if (!initialized) {
                throw new IllegalStateException("You need to call init() on TrueTime at least once.");
            }
            return new Date(cachedNtpTime + (SystemClock.elapsedRealtime() - cachedDeviceUptime));
        }
    }

    public TrueTime withRootDelayMax(float rootDelayMax) {
        this.rootDelayMax = rootDelayMax;
        return this;
    }

    public TrueTime withConnectionTimeout(int timeoutInMillis) {
        this.connectionTimeoutMillis = timeoutInMillis;
        return this;
    }

    /**
     * Queries one server. Returns {rootDelay, rootDispersion, t1 originate, t2 receive, t3 transmit,
     * t4 response, responseUptime}, times in ms since 1970; throws when the answer is unusable.
     */
    protected long[] requestTime(InetAddress address) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(connectionTimeoutMillis);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            buffer[0] = 0x1b; // LI 0, version 3, mode 3 (client)
            long requestTime = System.currentTimeMillis();
            long requestUptime = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseUptime = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseUptime - requestUptime);

            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            if (mode != 4 && mode != 5) {
                throw new IOException("untrusted mode value for TrueTime: " + mode);
            }
            if (stratum < 1 || stratum > 15) {
                throw new IOException("untrusted stratum value for TrueTime: " + stratum);
            }
            long rootDelay = readFixed16(buffer, 4);
            long rootDispersion = readFixed16(buffer, 8);
            if (rootDelay > rootDelayMax) {
                throw new IOException("Invalid response from NTP server. Root delay violation " + rootDelay);
            }
            if (rootDispersion > rootDispersionMax) {
                throw new IOException("Invalid response from NTP server. Root dispersion violation " + rootDispersion);
            }
            long originate = readTimestamp(buffer, 24);
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            long serverDelay = (responseTime - originate) - (transmit - receive);
            if (serverDelay >= serverResponseDelayMax) {
                throw new IOException("Server response delay too large for comfort " + serverDelay);
            }
            return new long[] {rootDelay, rootDispersion, originate, receive, transmit, responseTime, responseUptime};
        }
    }

    /** Stores the time from a response of requestTime; now() counts on from it. */
    protected static void cacheTrueTimeInfo(long[] response) {
        synchronized (LOCK) {
            cachedNtpTime = response[5] + clockOffset(response);
            cachedDeviceUptime = response[6];
            initialized = true;
        }
    }

    protected static long clockOffset(long[] response) {
        return ((response[3] - response[2]) + (response[4] - response[5])) / 2;
    }

    /** An NTP 16.16 fixed-point number of seconds, in ms. */
    private static long readFixed16(byte[] buffer, int offset) {
        long value = ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
        return value * 1000 / 65536;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xff);
            seconds >>= 8;
        }
        for (int i = 7; i >= 4; i--) {
            buffer[offset + i] = (byte) (fraction & 0xff);
            fraction >>= 8;
        }
    }
}
