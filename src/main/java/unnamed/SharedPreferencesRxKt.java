package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Static helpers that wrap SharedPreferences and read or write JSON-encoded values through Maybe
 * and Single.
 */
public final class SharedPreferencesRxKt {
   /**
    * Creates a reactive wrapper for SharedPreferences.
    *
    * @param preferences The SharedPreferences instance to wrap.
    * @return ReactiveValue wrapping the SharedPreferences for reactive operations.
    */
   public static final ReactiveValue<SharedPreferences> asRx(SharedPreferences preferences) {
      return new ReactiveValue<>(preferences);
   }

   /**
    * Reactively retrieves a preference value as JSON from SharedPreferences.
    * Completes empty if the loaded value is null.
    *
    * @param preferences ReactiveValue wrapping SharedPreferences.
    * @param type Class of the expected preference type.
    * @return Maybe emitting the deserialized preference value or empty if absent.
    */
   public static final <T> Maybe<T> getPreference(final ReactiveValue<SharedPreferences> preferences, final Class<T> type) {
      // loadJson runs only when call() is invoked, not while this method builds the callable.
      Maybe maybe = Maybe.defer(new Callable<Maybe<T>>() {
         public final Maybe<T> call() {
            Object value = SharedPreferencesJsonKt.loadJson(preferences.getValue(), type);
            Maybe result;
            if (value != null) {
               result = Maybe.just(value);
               if (result != null) {
                  return result;
               }
            }
            // Reached only when loadJson returned null.
            result = Maybe.empty();
            return result;
         }
      });
      return maybe;
   }

   /**
    * Reactively sets a preference value as JSON in SharedPreferences.
    * Emits the set value upon success.
    *
    * @param preferences ReactiveValue wrapping SharedPreferences.
    * @param value The value to store.
    * @param type Class of the value type for serialization.
    * @return Single emitting the stored value.
    */
   public static final <T> Single<T> setPreference(final ReactiveValue<SharedPreferences> preferences, final T value, final Class<T> type) {
      Single single = Single.defer(new Callable<Single<T>>() {
         public final Single<T> call() {
            // The value is stored before it is emitted, so an exception from storeJson means
            // Single.just is never reached.
            SharedPreferencesJsonKt.storeJson(preferences.getValue(), value, type);
            return Single.just(value);
         }
      });
      return single;
   }
}
