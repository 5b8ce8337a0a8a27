/*
 * Mutable holder for a trip's start and end times, title and subtitle, with no logic beyond its
 * accessors and toString.
 */
package unnamed;

import br.com.caldador.application.utils.GsonInstanceHolder;

public class Trip {
    private Long startTime;
    private Long endTime;
    private String title;
    private String subtitle;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return GsonInstanceHolder.getInstance().toJson(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
