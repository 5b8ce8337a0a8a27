/*
 * Turns the result bytes of a parsed response into a major.minor.patch string wrapped in a success
 * result; it never produces a failure.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class VersionParser {
    public static final Result.Success parseVersion(ParsedResponse response) {
        return buildVersionResult(response);
    }

    private static final Result.Success<String, GrowBLEError> buildVersionResult(ParsedResponse response) {
        byte[] bytes = response.getResultBytes();
        byte b1 = bytes[0];
        // Only the low four bits of each byte count, so 0x31 gives 1.
        int major = b1 & 15;
        int minor = 0;
        int patch = 0;

        // three bytes hold single digits, five bytes hold two-digit minor and patch numbers
        switch(bytes.length) {
            case 3:
                // Example: {1, 2, 3} gives "1.2.3". With five bytes {2, 1, 4, 0, 7}, minor is 14
                // and patch is 7, giving "2.14.7". Any other length leaves minor and patch at 0,
                // and an empty array fails on bytes[0].
                minor = bytes[1] & 15;
                patch = bytes[2] & 15;
                break;
            case 5:
                minor = (bytes[1] & 15) * 10 + (bytes[2] & 15);
                patch = (bytes[3] & 15) * 10 + (bytes[4] & 15);
        }

        StringCompanionObject formatConstants = StringCompanionObject.INSTANCE;
        // The English locale keeps the digits ASCII whatever the default locale is.
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        String version = String.format(locale, "%d.%d.%d", Arrays.copyOf(new Object[]{major, minor, patch}, 3));
        Intrinsics.checkNotNullExpressionValue(version, "java.lang.String.format(locale, format, *args)");
        return new Result.Success<>(version);
    }
}
