/*
 * Holds a URL and its header map as a value, with content-based equality, so it can travel through
 * Parcels. writeToParcel and the Creator must use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class URLRequest implements Parcelable {
    private final String url;
    /**
     * Kept by reference exactly as passed in; the class does not copy it.
     */
    private final Map<String, String> headers;
    /**
     * Android looks up a Parcelable's Creator through this static field name.
     */
    public static final Parcelable.Creator CREATOR = new URLRequest.Creator();

    public URLRequest(String url, Map<String, String> headers) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.headers = headers;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Beyond the identity shortcut, equality compares url and headers by content. Two maps
        // with the same entries are equal whatever their insertion order.
        if (this != other) {
            if (other instanceof URLRequest) {
                URLRequest otherRequest = (URLRequest)other;
                if (Intrinsics.areEqual(this.url, otherRequest.url) && Intrinsics.areEqual(this.headers, otherRequest.headers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // Result is 31 × url.hashCode() + headers.hashCode(). An empty header map hashes to 0, so
        // the result is then just 31 × url.hashCode().
        int result = (url != null ? url.hashCode() : 0) * 31;
        Map<String, String> headers = this.headers;
        return result + (headers != null ? headers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "URLRequest(url=" + this.url + ", headers=" + this.headers + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.url);
        Map<String, String> headers = this.headers;
        // Parcel layout: url, entry count, then key and value for each entry in map iteration
        // order. For example, {Accept=json} writes url, 1, "Accept", "json".
        parcel.writeInt(headers.size());
        Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }

    }

    /**
     * When bit 2 of mask is set, the headers argument is replaced by a new empty HashMap.
     */
    public URLRequest(String url, Map headers, int mask, DefaultConstructorMarker marker) {
        this(url, (mask & 2) != 0 ? (new HashMap()) : headers);
    }

    // The Kotlin callers leave headers out: an empty map, as the default above.
    public URLRequest(String url) {
        this(url, new HashMap<String, String>());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String url = in.readString();
            int headersSize = in.readInt();
            // LinkedHashMap keeps the entries in the order they were written, and the count sets
            // its initial capacity.
            Map<String, String> headerMap = new LinkedHashMap<>(headersSize);

            for (; headersSize != 0; headersSize--) {
                // Java evaluates arguments left to right, so the key is read before the value,
                // matching the write order.
                headerMap.put(in.readString(), in.readString());
            }
            return new URLRequest(url, headerMap);
        }

        @Override
        public final Object[] newArray(int size) {
            return new URLRequest[size];
        }
    }
}
