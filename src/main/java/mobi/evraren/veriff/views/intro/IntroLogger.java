package mobi.evraren.veriff.views.intro;

import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.document.DocumentPresenterImpl;

/**
 * Shared logger of the intro screen, tagged with the document presenter class.
 */

public final class IntroLogger {

  /**
   * Log lines from the intro screen appear under the DocumentPresenterImpl tag.
   */
  private static final TaggedLogger LOG = TaggedLogger.forClass(DocumentPresenterImpl.class);

  public static final TaggedLogger getLogger() {
    return LOG;
  }

}
