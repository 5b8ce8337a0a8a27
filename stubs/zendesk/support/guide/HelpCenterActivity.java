// Stand-in for zendesk.support.guide.HelpCenterActivity (Zendesk Support SDK, not served): the member the
// project calls.
package zendesk.support.guide;

public class HelpCenterActivity {
    public static HelpCenterUiConfig.Builder builder() {
        return new HelpCenterUiConfig.Builder();
    }
}
