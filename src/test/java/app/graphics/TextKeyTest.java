/*
 * Checks that TextKey's static hash, and the hashCode of a TextKey built from the same character,
 * family and style, both equal Lottie's FontCharacter.hashFor.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.model.FontCharacter;

import org.junit.Test;

import java.util.ArrayList;

public class TextKeyTest {

    @Test
    public void hashMatchesLottiesFontCharacterHash() {
        assertEquals(FontCharacter.hashFor('A', "Roboto", "Bold"), TextKey.hash('A', "Roboto", "Bold"));
        TextKey key = new TextKey(new ArrayList(), 'A', 12.0, "Bold", "Roboto");
        assertEquals(FontCharacter.hashFor('A', "Roboto", "Bold"), key.hashCode());
    }
}
