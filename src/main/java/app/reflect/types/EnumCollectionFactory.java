/*
 * Builds a fresh, empty enum-keyed collection on each construct call. The enum class is taken from
 * the first type argument of the stored type, and primitiveId picks which collection kind is made.
 * The type is checked again on every call, so a bad type fails only when construction is
 * attempted, not when the factory is built.
 */
package app.reflect.types;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The type must be a ParameterizedType whose first argument is a Class. Anything else throws
 * JsonIOException when a collection is created.
 */
public final class EnumCollectionFactory implements ObjectConstructor {
    public final int primitiveId;
    public final Type type;

    /**
     * The type comes first and the selector second, the reverse of the field order.
     */
    public EnumCollectionFactory(Type type, int i) {
        this.primitiveId = i;
        this.type = type;
    }

    // 0 creates an empty EnumSet, anything else an empty EnumMap
    @Override
    public final Object construct() {
        if (this.primitiveId != 0) {
            Type type = this.type;
            if (type instanceof ParameterizedType) {
                // Only the first argument is read. For EnumMap<K, V> it is the key enum K, so V is
                // ignored: EnumMap<Color, String> yields new EnumMap(Color.class).
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A wildcard or type variable in the first position is not a Class, so it ends in
                // the exception below.
                if (type2 instanceof Class) {
                    return new EnumMap((Class) type2);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
            }
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type type3 = this.type;
        if (type3 instanceof ParameterizedType) {
            Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
            if (type4 instanceof Class) {
                // noneOf returns an empty set tied to the enum class, so later adds of other enums
                // fail.
                return EnumSet.noneOf((Class) type4);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type3.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type3.toString());
    }
}
