/*
 * Checks clamp, floorMod and lerp on plain values, including a negative input to floorMod.
 */
package lottie.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void clampFloorModAndLerp() {
        assertEquals(5f, MathUtils.clamp(7f, 0f, 5f), 0f);
        assertEquals(0f, MathUtils.clamp(-3f, 0f, 5f), 0f);
        assertEquals(2f, MathUtils.clamp(2f, 0f, 5f), 0f);
        assertEquals(3, MathUtils.floorMod(-1.5f, 4f));
        assertEquals(2, MathUtils.floorMod(110f, 4f));
        // lerp(0, 10, 0.25) moves a quarter of the way from 0 to 10, giving 2.5.
        assertEquals(2.5f, MathUtils.lerp(0f, 10f, 0.25f), 0f);
        assertEquals(10f, MathUtils.lerp(10f, 20f, 0f), 0f);
    }
}
