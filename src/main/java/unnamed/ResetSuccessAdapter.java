/*
 * Adapts a callback that takes a Boolean to a no-argument success callback: invoke unboxes the
 * Boolean and complete calls onSuccess whatever its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetSuccessAdapter extends Lambda implements Function1 {

   final Function0 onSuccess;

   @Override
   public Object invoke(Object p1) {
      complete(((Boolean) p1).booleanValue());
      return Unit.INSTANCE;
   }

   public final void complete(boolean success) {
      this.onSuccess.invoke();
   }

   ResetSuccessAdapter(Function0 onSuccess) {
      super(1);
      // The field stores the success callback that complete forwards to.
      this.onSuccess = onSuccess;
   }
}
