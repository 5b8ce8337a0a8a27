/*
 * Describes a country the user can pick and the document types the server lists for it. Instances
 * come from a catalog entry or a Parcel and sort by name through compareTo. They report which
 * documents the capture flow handles and whether a given type is present. Equality and hashing
 * cover the code, the name and the contents of the document array.
 */
package mobi.evraren.veriff.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.veriff.sdk.internal.CountryCatalog;

import java.util.Arrays;
import java.util.Objects;

public class Country implements Parcelable, Comparable {
    private final String code;
    private final String name;
    private final String[] documents;

    /**
     * Delegates to compareByName. A non-Country argument throws ClassCastException from the cast.
     */
    @Override
    public int compareTo(Object other) {
        return compareByName((Country) other);
    }

    /**
     * The array is stored as given, not copied, and getDocuments returns that same array.
     */
    public Country(String code, String name, String[] documents) {
        this.code = code;
        this.name = name;
        this.documents = documents;
    }

    public Country(CountryCatalog.CountryInfo countryInfo) {
        this(countryInfo.getCode(), countryInfo.getName(), countryInfo.getDocuments());
    }

    /**
     * Reads in the order writeToParcel writes: code, name, then the string array.
     */
    protected Country(Parcel in) {
        code = in.readString();
        name = in.readString();
        documents = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeStringArray(documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an array of documents supported by this country
     * @return array of document type strings
     */
    public String[] getDocuments() {
        return documents;
    }

    /**
     * The country's documents that the flow can capture: identity cards, passports, driver's
     * licenses and residence permits, in the order the server gave them.
     */
    public String[] getSupportedDocuments() {
        // Matching upper-cases with Locale.US but keeps the original spelling. Example:
        // ["passport", "VISA", "id_card"] gives ["passport", "id_card"].
        java.util.List<String> supported = new java.util.ArrayList<>();
        for (String document : documents) {
            switch (document.toUpperCase(java.util.Locale.US)) {
                case "ID_CARD":
                case "PASSPORT":
                case "DRIVERS_LICENSE":
                case "RESIDENCE_PERMIT":
                    supported.add(document);
                    break;
                default:
                    break;
            }
        }
        return supported.toArray(new String[0]);
    }

    /**
     * Checks if the country has provided document present
     * @param documentType document type string
     * @return true if passed documentType is supported by this county
     */
    public boolean hasDocument(String documentType) {
        // Case-insensitive, so "passport" matches "PASSPORT". It checks the full array, not only
        // the supported types.
        for (String document : documents) {
            if (document.equalsIgnoreCase(documentType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plain String ordering, which is case-sensitive, so "Zambia" sorts before "albania". A null
     * name throws NullPointerException.
     */
    public int compareByName(Country another) { return this.getName().compareTo(another.getName()); }

    @SuppressWarnings({"SimplifiableIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Country country = (Country) obj;
        return Objects.equals(code, country.code) &&
                Objects.equals(name, country.name) &&
                Arrays.equals(documents, country.documents);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, hashing the array by contents to match
        // Arrays.equals.
        return Objects.hash(code, name) * 31 + Arrays.hashCode(documents);
    }

    @Override
    public String toString() {
        return "Country{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", docs=" + Arrays.toString(documents) +
                '}';
    }
}
