/*
 * Parcelable contract: test whether a URL applies, then rewrite it.
 */
package unnamed;

import android.os.Parcelable;

public interface UrlTransformer extends Parcelable {

    boolean shouldTransform(String url);
    String transform(String url);

}
