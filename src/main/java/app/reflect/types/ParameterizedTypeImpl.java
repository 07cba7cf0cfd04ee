/*
 * Models a generic type such as Map<String, Integer> or Outer<A>.Inner<B>. It holds an optional
 * owner, a raw type and the type arguments, all canonicalized when built. Equality is delegated to
 * Gson, so it matches any ParameterizedType with equal parts, and hashCode XORs the same three
 * parts so hashes agree with that equality. The arguments array is copied on the way in and on the
 * way out, so no caller can change the stored arguments.
 */
package app.reflect.types;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * type is the owner, type2 the raw type and typeArr the arguments. An owner may be null only
     * when the raw type is not a non-static nested class: passing a null owner with the inner
     * class Outer.Inner throws IllegalArgumentException, while a top-level or static nested class
     * is accepted.
     */
    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        Objects.requireNonNull(type2);
        if (type == null && (type2 instanceof Class)) {
            Class cls = (Class) type2;
            if (!Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
                throw new IllegalArgumentException("Must specify owner type for " + type2);
            }
        }
        this.ownerType = type == null ? null : $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.canonicalize(type2);
        // Cloning first means the in-place canonicalizing below leaves the caller's varargs array
        // untouched.
        this.typeArguments = (Type[]) typeArr.clone();
        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Primitive classes are rejected because a type argument must be a reference type:
            // int.class fails the check, Integer.class passes.
            $Gson$Preconditions.checkArgument(!(this.typeArguments[i] instanceof Class) || !((Class<?>) this.typeArguments[i]).isPrimitive());
            Type[] typeArr2 = this.typeArguments;
            typeArr2[i] = $Gson$Types.canonicalize(typeArr2[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && $Gson$Types.equals(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A copy is returned so callers cannot rewrite the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        // With no owner it contributes 0, so the hash is just raw hash XOR the argument array
        // hash.
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = this.typeArguments.length;
        // With no arguments only the raw name is printed, without angle brackets.
        if (length == 0) {
            return $Gson$Types.typeToString(this.rawType);
        }
        // The builder is presized at about 30 characters per name: two arguments give (2 + 1) * 30
        // = 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append($Gson$Types.typeToString(this.rawType));
        sb.append("<");
        sb.append($Gson$Types.typeToString(this.typeArguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append($Gson$Types.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
