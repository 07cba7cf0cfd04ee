/*
 * Pool contract: acquire hands out an instance, release returns one.
 */
package cache;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
