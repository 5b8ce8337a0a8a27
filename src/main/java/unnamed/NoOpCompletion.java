/*
 * A shared zero-argument callback that does nothing. GattCommandOperation uses it as the
 * placeholder completion until a real one is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCompletion extends Lambda implements Function0 {

   public static final NoOpCompletion INSTANCE = new NoOpCompletion();

   public final void ignore() { }

   @Override
   public Object invoke() {
      this.ignore();
      return Unit.INSTANCE;
   }

   NoOpCompletion() {
      super(0);
   }
}
