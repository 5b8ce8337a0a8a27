/*
 * Holds either a success value or a failure error. Callers tell the cases apart with instanceof on
 * the nested Success and Failure classes, and neither case rejects null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result<T, E> {

   private Result() { }

   public Result(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Error side. getError returns exactly what was passed in.
    */
   public static final class Failure<T, E> extends Result<T, E> {

      private final E error;

      public Failure(E error) {
         super((DefaultConstructorMarker)null);
         this.error = error;
      }

      public final E getError() {
         return this.error;
      }
   }

   /**
    * Value side. getValue returns exactly what was passed in.
    */
   public static final class Success<T, E> extends Result<T, E> {

      private final T value;

      public Success(T value) {
         super((DefaultConstructorMarker)null);
         this.value = value;
      }

      public final T getValue() {
         return this.value;
      }
   }
}
