// Stand-in for zendesk.commonui.UiConfig (Zendesk Support SDK, not served).
package zendesk.commonui;

public interface UiConfig {
}
