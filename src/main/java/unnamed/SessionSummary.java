/*
 * Mutable holder for a session's label, duration and location fix (latitude, longitude and
 * accuracy). Every field is a boxed type, so a value that was never set reads back as null rather
 * than zero.
 */
package unnamed;

public class SessionSummary {
    private String label;
    private Long duration;
    private Double latitude;
    private Double longitude;
    /**
     * Boxed like the coordinates, so a missing accuracy stays null instead of reading as 0.
     */
    private Float accuracy;

    public String getLabel() {
        return label;
    }

    public Long getDuration() {
        return duration;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }
}
