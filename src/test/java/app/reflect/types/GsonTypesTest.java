/*
 * Compares the tree's ParameterizedTypeImpl, ArrayTypeImpl and WildcardTypeImpl with the Type
 * objects Gson produces for the same declarations. Each pair is checked for equality both ways,
 * for equal hash codes and for equal toString. One more test builds an EnumSet from an
 * EnumSet<TimeUnit> type through EnumCollectionFactory.
 */
package app.reflect.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Each implementation equals Gson's own type for the same declaration, both ways round. */
public class GsonTypesTest {

    private static void assertSameType(Type gsons, Type ours) {
        // Each side runs its own equals, so one direction alone could pass while the other fails;
        // equal hash codes let either serve as a map key for the other.
        assertEquals(gsons, ours);
        assertEquals(ours, gsons);
        assertEquals(gsons.hashCode(), ours.hashCode());
        assertEquals(gsons.toString(), ours.toString());
    }

    @Test
    public void listOfString() {
        Type gsons = new TypeToken<List<String>>() {}.getType();
        // The owner is null, as for a top-level type such as List.
        assertSameType(gsons, new ParameterizedTypeImpl(null, List.class, String.class));
    }

    @Test
    public void stringArray() {
        Type gsons = TypeToken.getArray(String.class).getType();
        assertSameType(gsons, new ArrayTypeImpl(String.class));
        assertEquals(String.class, new ArrayTypeImpl(String.class).getGenericComponentType());
    }

    @Test
    public void wildcardExtendsNumber() {
        ParameterizedType listOfWildcard = (ParameterizedType) new TypeToken<List<? extends Number>>() {}.getType();
        Type gsons = listOfWildcard.getActualTypeArguments()[0];
        WildcardTypeImpl ours = new WildcardTypeImpl(new Type[]{Number.class}, new Type[0]);
        assertSameType(gsons, ours);
        // subtypeOf builds "? extends Number" directly; ours must equal it as well as the
        // reflected wildcard.
        assertSameType($Gson$Types.subtypeOf(Number.class), ours);
    }

    @Test
    public void enumSetFactoryMakesAnEmptyEnumSet() {
        Type type = new TypeToken<EnumSet<TimeUnit>>() {}.getType();
        // The test expects an empty EnumSet.
        Object made = new EnumCollectionFactory(type, 0).construct();
        assertTrue(made instanceof EnumSet);
        assertTrue(((EnumSet<?>) made).isEmpty());
    }
}
