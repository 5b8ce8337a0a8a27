/*
 * Contract for a unit of work that runs and then signals completion through the callback it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AsyncOperation {
   void execute(Function0<Unit> onCompletion);
}
