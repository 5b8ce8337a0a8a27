/*
 * Serializable contract turning a URLRequest into an RxJava Single of URLRequest.
 */
package unnamed;

import java.io.Serializable;
import io.reactivex.Single;

public interface RequestCallFactory extends Serializable {
    Single<URLRequest> fetch(URLRequest request);
}
