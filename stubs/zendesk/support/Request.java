// Stand-in for zendesk.support.Request (Zendesk Support SDK, not served).
package zendesk.support;

public class Request {
    private String id;
    private String subject;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }
}
