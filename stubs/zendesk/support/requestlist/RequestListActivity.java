// Stand-in for zendesk.support.requestlist.RequestListActivity (Zendesk Support SDK, not served): the member
// the project calls.
package zendesk.support.requestlist;

public class RequestListActivity {
    public static RequestListUiConfig.Builder builder() {
        return new RequestListUiConfig.Builder();
    }
}
