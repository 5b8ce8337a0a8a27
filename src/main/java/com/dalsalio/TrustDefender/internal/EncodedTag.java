package com.dalsalio.TrustDefender.internal;

import java.util.Arrays;

/**
 * Binds a prefix and suffix to a set of value indexes and a timestamp. appendEncodedIndexes writes
 * the positions of matching values as fixed-width hex.
 */
class EncodedTag {
    private final long timestamp;
    private final short[] indexes;
    final String prefix;
    final String suffix;
    final int kind;

    /**
     * Writes "r:" or "i:", then the prefix. When valueIndex is given, it adds ":" and the hex
     * positions.
     */
    final void appendEncodedIndexes(final StringBuilder tagStringBuilder, final short valueIndex[]) {

        // type marker: "r" for a positive kind, "i" otherwise
        tagStringBuilder.append((kind > 0) ? "r" : "i");

        tagStringBuilder.append(":");

        // then the prefix, if any
        final String tagPrefix = prefix;
        if (tagPrefix != null) {
            tagStringBuilder.append(tagPrefix);
        }

        // and the value positions only if we have a value index buffer
        if (valueIndex != null) {

            tagStringBuilder.append(":");
            if (indexes != null) {

                // number of digits in the hex representation of each index
                int hexLength = hexDigitCount(valueIndex.length);

                for (int i = 0; i < valueIndex.length; i++) {
                    short valueIdx = valueIndex[i];

                    // included if the value is among the tag's indexes
                    int idx = Arrays.binarySearch(indexes, valueIdx);
                    if (idx >= 0) {

                        // pad with zeroes up to hexLength digits
                        final String hexStr = Integer.toHexString(i);
                        tagStringBuilder.append("00000000".substring(0, hexLength - hexStr.length()));
                        tagStringBuilder.append(hexStr);
                    }
                }
            }
        }
    }

    /**
     * Number of hex digits needed to write i: 255 needs 2, 256 needs 3, and 0 gives 0.
     */
    static int hexDigitCount(int i) {
        return (32 - Integer.numberOfLeadingZeros(i) + 4 - 1) / 4;
    }

    public EncodedTag(String prefix, String suffix, short[] indexes, long timestamp, int kind) {
        this.prefix = prefix;
        this.kind = kind;
        this.indexes = indexes;
        this.suffix = suffix;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(":n;");
        sb.append(suffix);
        sb.append(":s;");
        sb.append(timestamp);
        sb.append(":p");

        PathResolver r = PathResolver.getInstance();
        String[] resolved = r.resolvePaths(indexes);
        if ( resolved != null ) {
            for (String rp : resolved) {
                sb.append(";");
                sb.append(rp);
            }
        }

        return sb.toString();
    }
}
