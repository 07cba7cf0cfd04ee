/*
 * Checks that a SynchronizedPool of size 2 starts empty, takes two releases, refuses a third, and
 * hands objects back last in, first out.
 */
package cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedPoolTest {

    @Test
    public void keepsUpToItsSizeAndHandsThemBack() {
        SynchronizedPool pool = new SynchronizedPool(2);
        Object a = new Object();
        Object b = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        // b was released last, so it comes back first.
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
