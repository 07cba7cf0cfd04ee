/*
 * Makes the base SimplePool usable from several threads by running every acquire and release while
 * holding one private lock object.
 */
package cache;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends Pools.SimplePool {
   public final Object lock = new Object();

   public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
   public final boolean release(Object instance) {
      // A null instance throws here, before the lock is taken.
      Intrinsics.checkNotNullParameter(instance, "instance");
      boolean released;
      synchronized(this.lock) {
         released = super.release(instance);
      }
      return released;
   }

   @Override
   public final Object acquire() {
      Object instance;
      synchronized(this.lock) {
         instance = super.acquire();
      }

      return instance;
   }
}
