package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helpers. sha256 gives the SHA-256 digest of the text's UTF-8 bytes as 64 lower-case hex
 * digits.
 */
public final class DigestUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private DigestUtils() {
    }

    public static String sha256(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides SHA-256.
            throw new IllegalStateException(e);
        }
        char[] hex = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
            hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
        }
        return new String(hex);
    }
}
