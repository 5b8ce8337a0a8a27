/*
 * Two-valued link kind, WEB or DEEP_LINK, carried by the linkType field of ErrorAction.
 */
package unnamed;

public enum ErrorLinkType {
    WEB,
    DEEP_LINK;
}
