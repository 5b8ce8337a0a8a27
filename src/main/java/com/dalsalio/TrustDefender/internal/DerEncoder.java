/*
 * Builds DER byte encodings from plain Java values. Lists become SEQUENCEs, sets become SETs with
 * sorted elements, strings become UTF8Strings, Integer and BigInteger become INTEGERs, null
 * becomes NULL, and byte arrays are copied in as already-encoded elements. Every writer follows
 * one two-pass rule: with a null buffer it only returns the size it would write, and with a buffer
 * it writes at the offset and returns the same size. encode and encodeExplicitZero run the sizing
 * pass, allocate an exact array, then run the writing pass.
 */
package com.dalsalio.TrustDefender.internal;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Internal DER encoding of basic object types.
 *
 */
final class DerEncoder {
    /**
     * A byte array placed in a list or set is copied verbatim by encodeObject, so each of these
     * constants must already be a complete encoded element.
     */
    static final byte[] ecdsaSha256Oid
            = new byte[] {6, 8, 42, -122, 72, -50, 61, 4, 3, 2};
    static final byte[] sha256WithRsaOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 11};
    static final byte[] commonNameOid = new byte[] {6, 3, 85, 4, 3};
    static final byte[] messageDigestOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 4};
    static final byte[] pkcs9ExtensionOid
            = new byte[] {6, 10, 42, -122, 72, -122, -9, 13, 1, 9, 25, 3};
    static final byte[] contentTypeOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 3};
    static final byte[] signingTimeOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 21};
    static final byte[] pkcs7DataOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 7, 1};
    static final byte[] signedDataOid
            = new byte[] {6, 9, 42, -122, 72, -122, -9, 13, 1, 7, 2};
    static final byte[] sha256Oid
            = new byte[] {6, 9, 96, -122, 72, 1, 101, 3, 4, 2, 1};

    /**
     * Returns how many bytes the length field takes and, given a buffer, writes it at offset.
     * Lengths below 128 take one byte. Larger ones take a count byte with the top bit set,
     * followed by the big-endian value. For example, 300 (0x012C) needs two value bytes, so 0x82
     * 0x01 0x2C is written and 3 is returned.
     */
    private static int encodeLength(int length, byte[] buffer, int offset) {
        int count = 1;
        if (length >= 0b10000000) {
            // Long form
            count = 0;
            while ((length >> (8 * count)) != 0) {
                ++count;
            }

            if (buffer != null) {
                int index = offset;
                buffer[index++] = (byte) (0b10000000 | count);

                for (int shift = count - 1; shift >= 0; --shift, ++index) {
                    buffer[index] = (byte) ((length >> (8 * shift)) & 0b11111111);
                }
            }

            // One more byte holds the count of length bytes
            ++count;
        } else if ((buffer != null) && (offset > 0)) {
            // Short form
            buffer[offset] = (byte) length;
        }

        return count;
    }

    /**
     * Content gets a leading unused-bits byte of 0, so a 4-byte value has length 5 and yields 7
     * bytes in all; null input returns null.
     */
    static byte[] encodeBitString(byte[] value) {
        byte[] retval = null;

        if (value != null) {
            int length = value.length + 1;
            retval = new byte[1 + encodeLength(length, null, -1) + length];

            int offset = 0;
            retval[offset++] = 3;
            offset += encodeLength(length, retval, offset);
            retval[offset++] = 0; // 0 pad bits
            System.arraycopy(value, 0, retval, offset, value.length);
        }

        return retval;
    }

    /**
     * Same layout as the bit string but with tag 4 and no extra content byte; null input returns
     * null.
     */
    static byte[] encodeOctetString(byte[] value) {
        byte[] retval = null;

        if (value != null) {
            int length = value.length;
            retval = new byte[1 + encodeLength(length, null, -1) + length];

            int offset = 0;
            retval[offset++] = 4;
            offset += encodeLength(length, retval, offset);
            System.arraycopy(value, 0, retval, offset, value.length);
        }

        return retval;
    }

    /**
     * Returns the total size whether or not it writes, so one call serves both the sizing and the
     * writing pass.
     */
    private static int encodeTagged(int tag, byte[] value, byte[] buffer, int offset) {
        int length = 1 + encodeLength(value.length, null, -1) + value.length;
        if ((buffer != null) && (buffer.length >= length)) {
            int index = offset;
            buffer[index++] = (byte) tag;
            index += encodeLength(value.length, buffer, index);
            System.arraycopy(value, 0, buffer, index, value.length);
        }
        return length;
    }

    /**
     * The length is unknown until every item is written. Content therefore starts two bytes after
     * offset, as if the length fit in one byte, and is shifted right afterwards if it does not.
     * The buffer must already have room for the final size.
     */
    private static int encodeSequence(List<?> sequence, byte[] buffer, int offset) {
        int length = 0;
        int index = offset;

        // Write the tag and the content first
        if (buffer != null) {
            buffer[offset] = 0b00110000;
            index += 2;     // Content assumes a one byte length for now
        }
        for (Object item: sequence) {
            // With a null buffer, index stays at offset, which is harmless because nothing is
            // written while sizing.
            int objectBytes = encodeObject(item, buffer, index);
            length += objectBytes;
            if (buffer != null) {
                index += objectBytes;
            }
        }

        // Now we have the length, we can add it after the tag
        int lengthSize = encodeLength(length, null, -1);
        int bytes = lengthSize + 1 + length;

        if (buffer != null) {
            // Example: 200 content bytes need the length field 0x81 0xC8, so content moves from
            // offset+2 to offset+3 and the element takes 203 bytes.
            if (lengthSize > 1) {
                // Need to move the content right
                System.arraycopy(buffer, offset + 2, buffer, offset + 1 + lengthSize, length);
            }
            encodeLength(length, buffer, offset + 1);
        }

        return bytes;
    }

    /**
     * While writing, each element is encoded into its own array so the arrays can be put in
     * ascending order before tag 0x31 and the length go out.
     */
    private static int encodeSet(Set<?> set, byte[] buffer, int offset) {
        if (buffer == null) {
            // Only the size is needed
            int length = 0;
            for (Object item: set) {
                length += encodeObject(item, null, -1);
            }
            return encodeLength(length, null, -1) + 1 + length;
        }

        // Encode each element, then write them in sorted order
        int totalLength = 0;
        final List<byte[]> elements = new ArrayList<byte[]>(set.size());
        for (Object item : set) {
            byte[] encodedItem = encode(item);
            elements.add(encodedItem);
            totalLength += encodedItem.length;
        }

        // Arrays are compared byte by byte as unsigned values. When one array is a prefix of
        // the other, the shorter one comes first. Equal arrays compare as 0.
        Collections.sort(elements, new Comparator<byte[]>() {
            @Override
            public int compare(byte[] lhs, byte[] rhs) {
                int limit = 0;
                int result = 0;
                if (lhs.length > rhs.length) {
                    limit = rhs.length;
                    result = 1;
                } else if (lhs.length < rhs.length) {
                    limit = lhs.length;
                    result = -1;
                } else {
                    limit = lhs.length;
                }

                for (int c = 0; c < limit; ++c) {
                    // Masking compares bytes unsigned: 0x80 is -128 as a Java byte, yet it must
                    // sort after 0x7F.
                    if ((lhs[c] & 0xFF) < (rhs[c] & 0xFF)) {
                        return -1;
                    }
                    if ((lhs[c] & 0xFF) > (rhs[c] & 0xFF)) {
                        return 1;
                    }
                }

                return result;
            }
        });

        int headerSize = encodeLength(totalLength, null, -1) + 1;
        int bytes = totalLength + headerSize;

        if (buffer.length >= bytes) {
            int index = offset;
            buffer[index++] = 0b00110001;
            index += encodeLength(totalLength, buffer, index);

            for (byte[] element: elements) {
                System.arraycopy(element, 0, buffer, index, element.length);
                index += element.length;
            }
        }

        return bytes;
    }

    /**
     * Dispatches on the runtime type. Types not matched here fall through with 0 bytes counted and
     * nothing written.
     */
    private static int encodeObject(Object obj, byte[] buffer, int offset) {
        int retval = 0;

        if (obj == null) {
            if (buffer != null) {
                int index = offset;
                buffer[index++] = 0b00000101;
                buffer[index++] = 0;
            }
            // NULL is tag 5 with zero length, always two bytes.
            retval = 2;
        } else if (obj instanceof List<?>) {
            @SuppressWarnings("unchecked")  // Checked by the instanceof above
            final
            List<Object> tmp = (List<Object>) obj;
            retval = encodeSequence(tmp, buffer, offset);
        } else if (obj instanceof Set<?>) {
            retval = encodeSet((Set<?>) obj, buffer, offset);
        } else if (obj instanceof String) {
            byte[] content = String.valueOf(obj).getBytes(Charset.forName("UTF8"));
            retval = encodeTagged(12, content, buffer, offset);
        } else if (obj instanceof Integer) {
            // toByteArray gives the minimal two's-complement form: 128 becomes 0x00 0x80, so the
            // element is 0x02 0x02 0x00 0x80.
            byte[] content = BigInteger.valueOf((Integer) obj).toByteArray();
            retval = encodeTagged(2, content, buffer, offset);
        } else if (obj instanceof BigInteger) {
            byte[] content = BigInteger.class.cast(obj).toByteArray();
            retval = encodeTagged(2, content, buffer, offset);
        } else if (obj instanceof byte[]) {
            byte[] content = (byte[]) obj;
            if (buffer != null) {
                // No tag or length is added, so the array has to be a finished element already.
                System.arraycopy(content, 0, buffer, offset, content.length);
            }
            retval = content.length;
        }

        return retval;
    }

    /**
     * A null argument yields the two-byte NULL encoding, because the sizing pass returns 2 for it.
     */
    static byte[] encode(Object sequence) {
        byte[] retval = null;

        // Bytes that are already encoded are returned as a copy
        if ((sequence != null) && (sequence instanceof byte[])) {
            byte[] temp = (byte[]) sequence;
            retval = temp.clone();          // DER encoded
        } else {
            // Determine size of buffer needed, then generate encoding
            int bytes = encodeObject(sequence, null, -1);
            retval = new byte[bytes];
            @SuppressWarnings("unused")
            int encodedBytes = encodeObject(sequence, retval, 0);
        }

        return retval;
    }

    // Specialist encoding for explicit zero tagged elements
    static byte[] encodeExplicitZero(Object sequence) {

        // Determine size of buffer needed, then generate encoding
        int bytes = encodeObject(sequence, null, -1);
        byte[] retval = new byte[bytes];
        @SuppressWarnings("unused")
        int encodedBytes = encodeObject(sequence, retval, 0);

        // Impose DER explicit, tagged, context zero on result
        retval[0] = -96;                    // 0b10100000

        // Only the first (tag) byte changes: a list's 0x30 becomes 0xA0, while its length and
        // content stay as encoded.
        return retval;
    }
}
