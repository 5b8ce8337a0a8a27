package unnamed;

import java.util.Date;

/**
 * Holds id and creationDate from their JSON keys. Only id has a getter.
 */
public final class Reservation {

    @JsonName(value = "id")
    private String id;

    @JsonName(value = "creationDate")
    private Date creationDate;

    public final String getId() {
        return this.id;
    }

}
