package cache;

import intrinsics.Intrinsics;

/**
 * Thread-safe pool: every acquire and release holds one private lock around the SimplePool call.
 */
public final class SynchronizedPool extends SimplePool {
   public final Object lock = new Object();

   public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
   public final boolean release(Object instance) {
      // A null instance is rejected before the lock is taken.
      Intrinsics.checkParameter("instance", instance);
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
