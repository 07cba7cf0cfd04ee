package app.reflect.types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The component type is canonicalized on construction. Equality goes through TypeUtil.equal, so
 * this matches any GenericArrayType with an equal component.
 */
public final class ArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = TypeUtil.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtil.equal(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(this.componentType) + "[]";
    }
}
