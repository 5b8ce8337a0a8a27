/*
 * Holds one value that several threads may read and write, serializing access on a private lock
 * and telling a single listener about each set. The listener runs while the lock is held, so a
 * listener that waits on another thread reading this value would deadlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableValue<T> {
   private final Object lock;
   private Function1<? super T, Unit> listener;
   // All access should be guarded by `lock`
   private T value;

   public ObservableValue(T value) {
      this.value = value;
      this.lock = new Object();
      this.listener = NoOpValueListener.INSTANCE;
   }

   public final T getValue() {
      T current;
      synchronized(this.lock) { // Guarda el acceso
         current = this.value;
      }

      return current;
   }

   public final void setValue(T newValue) {
      synchronized(this.lock) { // Guarda el acceso
         this.value = newValue;
         this.listener.invoke(newValue);
      }
   }

   /**
    * Replaces the previous listener rather than adding a second one. Values set earlier are not
    * replayed to the new listener.
    */
   public final void setListener(Function1<? super T, Unit> onValueChanged) {
      Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
      this.listener = onValueChanged;
   }
}
