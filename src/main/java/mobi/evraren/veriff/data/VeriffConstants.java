package mobi.evraren.veriff.data;

/**
 * Keys are prefixed with the simple interface name, e.g. "VeriffConstants.INTENT_EXTRA_STATUS".
 */
public interface VeriffConstants {
    /**
     * Intent extra key for the status of the sdk result.
     */
    String INTENT_EXTRA_STATUS = VeriffConstants.class.getSimpleName() + ".INTENT_EXTRA_STATUS";
    /**
     * Intent extra key for the session url in the sdk result.
     */
    String INTENT_EXTRA_SESSION_URL = VeriffConstants.class.getSimpleName() + ".INTENT_EXTRA_SESSION_URL";
}
