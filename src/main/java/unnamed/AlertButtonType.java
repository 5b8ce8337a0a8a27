/*
 * The five button kinds an AlertConfiguration's buttonType can hold.
 */
package unnamed;

public enum AlertButtonType {
    WEBVIEWS,
    CHAT_ZENDESK,
    CAMERA,
    END_TRIP,
    UNDERSTOOD
}
