/*
 * Represents a signed-in user: identity, token, picture, sign-in provider, city, country and an
 * optional phone number. The nested factory in the static Companion field builds accounts in two
 * ways. fromGoogleAccount combines a Google sign-in account with the server's auth response.
 * fromProfileResponse copies an existing account and refreshes city and country from a profile
 * response. Both pass the last session city's country id through countryCodeFor to get a
 * CountryCode constant name.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;

public final class UserAccount {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("token")
    private final String token;
    @SerializedName("picture")
    private final String picture;
    @SerializedName("provider")
    private final String provider;
    @SerializedName("id")
    private final String id;
    @SerializedName("city")
    private final String city;
    @SerializedName("country")
    private final String country;

    /**
     * Set only through the nine-argument constructor, since the eight-argument one passes null.
     */
    private final String phoneNumber;
    public static final UserAccountFactory Companion = new UserAccountFactory();

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFirstName() {
        // Splits the name on single spaces and keeps the first piece. "First Middle Last" gives
        // "First", an empty name gives "", and a name with a leading space also gives "".
        return CollectionsKt.first(StringsKt.split(this.name, new String[]{" "}, false, 0));
    }

    /** The phone number is null until one is given (analytics reads it when present). */
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public UserAccount(String id, String name, String email, String token, String picture, String provider, String city, String country) {
        this(id, name, email, token, picture, provider, city, country, null);
    }

    public UserAccount(String id, String name, String email, String token, String picture, String provider, String city, String country, String phoneNumber) {
        // id, city, country and phoneNumber are not checked and may be null. The other five must
        // not be.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(picture, "picture");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        this.id = id;
        this.name = name;
        this.email = email;
        this.token = token;
        this.picture = picture;
        this.provider = provider;
        this.city = city;
        this.country = country;
        this.phoneNumber = phoneNumber;
    }

    public static final class UserAccountFactory {
        private UserAccountFactory() {
        }

        public final UserAccount fromGoogleAccount(GoogleSignInAccount googleAccount, AuthResponse authResponse) {
            Intrinsics.checkParameterIsNotNull(googleAccount, "googleAccount");
            Intrinsics.checkParameterIsNotNull(authResponse, "authResponse");
            // The auth response may have no user. In that case id and city are null, and country
            // is whatever countryCodeFor returns for null.
            User user = authResponse.getUser();
            String countryId = null;
            String id = user != null ? user.getId() : null;
            String name = googleAccount.getDisplayName();
            // A missing display name, email or ID token becomes "", so the constructor's non-null
            // checks pass.
            if (name == null) {
                name = "";
            }
            String email = googleAccount.getEmail();
            if (email == null) {
                email = "";
            }
            String token = googleAccount.getIdToken();
            if (token == null) {
                token = "";
            }
            // String.valueOf turns a missing photo URL into the text "null" rather than a null
            // reference, and a present one into its string form.
            String picture = String.valueOf(googleAccount.getPhotoUrl());
            User cityUser = authResponse.getUser();
            LastSessionCity lastSessionCity;
            String city;
            if (cityUser != null && (lastSessionCity = cityUser.getLastSessionCity()) != null) {
                city = lastSessionCity.getName();
            } else {
                city = null;
            }
            User countryUser = authResponse.getUser();
            if (countryUser != null) {
                LastSessionCity countryCity = countryUser.getLastSessionCity();
                if (countryCity != null) {
                    countryId = countryCity.getCountryId();
                }
            }
            String country = this.countryCodeFor(countryId);
            // The provider is fixed to "google", and the eight-argument constructor leaves the
            // phone number null.
            return new UserAccount(id, name, email, token, picture, "google", city, country);
        }

        /**
         * Keeps id, name, email, token, picture, provider and phone number from the given account,
         * and takes only city and country from the profile response. If the response has no last
         * session city, city becomes null and country becomes countryCodeFor(null).
         */
        public final UserAccount fromProfileResponse(UserAccount user, UserProfileResponse userProfileResponse) {
            Intrinsics.checkParameterIsNotNull(user, "user");
            Intrinsics.checkParameterIsNotNull(userProfileResponse, "userProfileResponse");
            String id = user.getId();
            String name = user.getName();
            String email = user.getEmail();
            String token = user.getToken();
            String picture = user.getPicture();
            String provider = user.getProvider();
            LastSessionCity cityOfSession = userProfileResponse.getLastSessionCity();
            String city = cityOfSession != null ? cityOfSession.getName() : null;
            LastSessionCity countryOfSession = userProfileResponse.getLastSessionCity();
            return new UserAccount(id, name, email, token, picture, provider, city, this.countryCodeFor(countryOfSession != null ? countryOfSession.getCountryId() : null), user.getPhoneNumber());
        }

        /**
         * Compares the id against each CountryCode constant's country id in the order PE, MX, AR,
         * BR, CL, CO, UY and returns the name of the first match, so an id equal to BR's gives
         * "BR". An id that matches none gives "", and a null id matches only a constant whose own
         * country id is null.
         */
        private final String countryCodeFor(String countryId) {
            if (Intrinsics.areEqual(countryId, CountryCode.PE.getCountryId())) {
                return CountryCode.PE.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.MX.getCountryId())) {
                return CountryCode.MX.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.AR.getCountryId())) {
                return CountryCode.AR.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.BR.getCountryId())) {
                return CountryCode.BR.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.CL.getCountryId())) {
                return CountryCode.CL.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.CO.getCountryId())) {
                return CountryCode.CO.name();
            }
            if (Intrinsics.areEqual(countryId, CountryCode.UY.getCountryId())) {
                return CountryCode.UY.name();
            }
            return "";
        }
    }

}
