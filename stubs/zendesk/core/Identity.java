// Stand-in for zendesk.core.Identity (Zendesk Support SDK, not served).
package zendesk.core;

public interface Identity {
}
