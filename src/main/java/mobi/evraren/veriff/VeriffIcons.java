/*
 * Exposes the drawable resource ids for the main and notification icons as constants.
 */
package mobi.evraren.veriff;

public class VeriffIcons {

    public static final int veriffIcon = R.drawable.vrff_ic_veriff;
    public static final int notificationIcon = R.drawable.vrff_ic_notification;
}
