/*
 * Models an array type whose element may itself be generic, such as List<String>[]. toString
 * appends "[]" to the component's printed form, so a component of List<String> prints as
 * List<String>[].
 */
package app.reflect.types;

import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The component type is canonicalized on construction. Equality goes through $Gson$Types.equals, so
 * this matches any GenericArrayType with an equal component.
 */
public final class ArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = $Gson$Types.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Hashing only the component keeps equal objects equal in hash, since equality depends on
        // the component alone, as the class comment says.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
