package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QueryParameterTransformer implements Parcelable, UrlTransformer {

    private final String key;
    private final String value;

    public static final Parcelable.Creator CREATOR = new Creator();

    public QueryParameterTransformer(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean shouldTransform(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return !StringsKt.contains(url, this.key, false) && value != null;
    }

    @Override
    public String transform(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String urlQuery = this.key;
        String value = this.value;
        return StringUtilsKt.appendQueryParameter(url, urlQuery, value != null ? value : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueryParameterTransformer) {
                QueryParameterTransformer otherTransformer = (QueryParameterTransformer)other;
                if (Intrinsics.areEqual(this.key, otherTransformer.key) && Intrinsics.areEqual(this.value, otherTransformer.value)) {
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
        String key = this.key;
        int result = (key != null ? key.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QueryParameterURLTransformer(key=" + this.key + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new QueryParameterTransformer(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new QueryParameterTransformer[size];
        }
    }
}
