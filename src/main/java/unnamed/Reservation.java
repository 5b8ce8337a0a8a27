/*
 * Gson-mapped reservation that holds an id and a creation date; only the id has a getter.
 */
package unnamed;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

public final class Reservation {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "creationDate")
    private Date creationDate;

    public final String getId() {
        return this.id;
    }

}
