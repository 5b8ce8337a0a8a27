/*
 * Holds the fixed Bluetooth service and characteristic UUIDs in a singleton, plus one mutable UUID
 * that callers may set and read. The static initializer parses every fixed UUID once, when the
 * class loads, and the getters just return those parsed values. The primary and alternate sets
 * each pair a service UUID with write and notify characteristic UUIDs that share its last four
 * groups and differ only in the first group. A third service UUID is written in the standard
 * Bluetooth base-UUID form.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BleUuids {

    public static final BleUuids INSTANCE = new BleUuids();

    /**
     * The service UUID used first in both scan filter lists. Its write and notify characteristics
     * reuse its tail.
     */
    private static final UUID primaryServiceUuid;
    /**
     * Differs from the primary service only in the last group, and appears in both scan filter
     * lists.
     */
    private static final UUID alternateServiceUuid;
    /**
     * The extra service UUID that only the three-filter scan list adds.
     */
    private static final UUID fee7ServiceUuid;
    private static final UUID writeCharacteristicUuid;
    private static final UUID notifyCharacteristicUuid;
    private static final UUID alternateWriteCharacteristicUuid;
    private static final UUID alternateNotifyCharacteristicUuid;

    /**
     * Starts as null until setCustomUuid is called. Because the field is static, every caller in
     * the process shares one value.
     */
    private static UUID customUuid;

    private BleUuids() { }

    public final UUID getPrimaryServiceUuid() {
        return primaryServiceUuid;
    }

    public final UUID getAlternateServiceUuid() {
        return alternateServiceUuid;
    }

    public final UUID getFee7ServiceUuid() {
        return fee7ServiceUuid;
    }

    public final UUID getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public final UUID getNotifyCharacteristicUuid() {
        return notifyCharacteristicUuid;
    }

    public final UUID getAlternateWriteCharacteristicUuid() {
        return alternateWriteCharacteristicUuid;
    }

    public final UUID getAlternateNotifyCharacteristicUuid() {
        return alternateNotifyCharacteristicUuid;
    }

    public final void setCustomUuid(UUID uuid) {
        customUuid = uuid;
    }

    public final UUID getCustomUuid() {
        return customUuid;
    }

    static {
        // Lowercasing does not change the parsed value, because UUID.fromString reads hex digits
        // in either case.
        String lower = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E".toLowerCase();
        // Each Kotlin intrinsic check throws with its message when the value is null. The message
        // text only labels the expression.
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        UUID uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCA9E\".toLowerCase())");
        primaryServiceUuid = uuid;
        lower = "6E400001-B5A3-F393-E0A9-E50E24DCCB94".toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCB94\".toLowerCase())");
        alternateServiceUuid = uuid;
        // This literal is already lowercase, so it is parsed directly.
        uuid = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"0000fee\u2026-1000-8000-00805f9b34fb\")");
        fee7ServiceUuid = uuid;
        // Write characteristic: it has the primary service's tail, with a first group ending in 2
        // instead of 1.
        lower = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E".toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCA9E\".toLowerCase())");
        writeCharacteristicUuid = uuid;
        // Notify characteristic: same tail as the primary service, with a first group ending in 3.
        lower = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E".toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCA9E\".toLowerCase())");
        notifyCharacteristicUuid = uuid;
        // The alternate pair reuses the primary pair's first groups with the alternate service's
        // tail.
        lower = "6E400002-B5A3-F393-E0A9-E50E24DCCB94".toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCB94\".toLowerCase())");
        alternateWriteCharacteristicUuid = uuid;
        lower = "6E400003-B5A3-F393-E0A9-E50E24DCCB94".toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lower, "(this as java.lang.String).toLowerCase()");
        uuid = UUID.fromString(lower);
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(\"6E40000\u2026E24DCCB94\".toLowerCase())");
        alternateNotifyCharacteristicUuid = uuid;
    }
}
