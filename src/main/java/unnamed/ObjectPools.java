/*
 * A fixed-capacity stack of reusable objects. acquire pops the most recently released object, or
 * returns null when the pool is empty, and release pushes onto the top unless the array is full.
 * No locking is done, so a pool must be used from one thread or behind the caller's own
 * synchronization.
 */
package unnamed;

final class ObjectPools {

   interface ObjectPool<T> {
      T acquire();

      boolean release(T obj);

      void releaseAll(T[] objs, int count);
   }

   static class BoundedObjectPool<T> implements ObjectPool<T> {

      private int count;
      private final Object[] elements;

      BoundedObjectPool(int maxPoolSize) {
         // The size must be positive. A pool of zero slots could never hold anything.
         if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
         } else {
            this.elements = new Object[maxPoolSize];
         }
      }

      @Override
      public T acquire() {
         int size = this.count;
         if (size > 0) {
            int index = size - 1;
            Object[] pool = this.elements;
            Object instance = pool[index]; // Fetch an instance from the pool
            pool[index] = null; // Remove the instance from the pool
            this.count = size - 1; // Update the pool size
            return (T) instance;
         }
         return null;
      }

      @Override
      public boolean release(T instance) {
         int size = this.count;
         // When the pool is full, the instance is not stored and false is returned. Releasing the
         // same object twice stores it twice, so two acquires would return the same instance.
         if (size < this.elements.length) {
            // Add an instance to the pool
            this.elements[size] = instance;
            this.count = size + 1; // Update the pool size
            return true;
         } else {
            return false;
         }
      }

      @Override
      public void releaseAll(T[] instances, int count) {
         int until = 0;
         int max = count;
         // count is clamped to the array length, and release results are ignored. Example: with
         // capacity 2 and an empty pool, releaseAll of 3 items with count 5 stores the first two
         // and drops the third.
         if (count > instances.length) {
            max = instances.length;
         }

         for (int i = until; i < max; ++i) {
            release(instances[i]);
         }
      }
   }
}
