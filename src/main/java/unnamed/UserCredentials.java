/*
 * Holds an id, a phone and a token that Gson fills through the SerializedName keys. The class has
 * no getters or setters, so only its own equals, hashCode and toString read the fields, and all
 * three cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserCredentials {

    @SerializedName("id")
    private String id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("token")
    private String token;


    public boolean equals( Object other ) {

        if (this != other) {

            if (other instanceof UserCredentials) {
                final UserCredentials otherCredentials = (UserCredentials) other;

                // Uses null-safe comparison, so two null fields count as equal.
                if (Intrinsics.areEqual(this.id, otherCredentials.id) &&
                    Intrinsics.areEqual(this.phone, otherCredentials.phone) &&
                    Intrinsics.areEqual(this.token, otherCredentials.token)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        // Null fields add 0. With only token set the result is token.hashCode(); with only id set
        // it is id.hashCode() * 961.
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String phone = this.phone;
        int hash2 = (hash1 + (phone != null ? phone.hashCode() : 0)) * 31;
        String token = this.token;
        return hash2 + (token != null ? token.hashCode() : 0);
    }

    public String toString() {
        // Prints all three fields as they are, under a label that differs from this class's name.
        return "GrinUserCredentials(id=" + this.id + ", phone=" + this.phone + ", token=" + this.token + ")";
    }
}
