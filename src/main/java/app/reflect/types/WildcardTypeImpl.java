/*
 * Represents a wildcard of the form ?, ? extends T or ? super T. It always keeps one upper bound
 * and at most one lower bound, and a lower bound forces the upper bound to Object. The bound
 * getters build a new array on each call, and toString picks one of the three forms by which bound
 * is set.
 */
package app.reflect.types;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * typeArr holds the upper bounds and typeArr2 the lower bounds. There must be exactly one
     * upper bound and zero or one lower bound.
     */
    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        $Gson$Preconditions.checkArgument(typeArr2.length <= 1);
        $Gson$Preconditions.checkArgument(typeArr.length == 1);
        if (typeArr2.length == 1) {
            Objects.requireNonNull(typeArr2[0]);
            $Gson$Preconditions.checkArgument(!(typeArr2[0] instanceof Class) || !((Class<?>) typeArr2[0]).isPrimitive());
            // A ? super T wildcard must have Object as its upper bound: upper {Object.class} with
            // lower {String.class} gives ? super String.
            $Gson$Preconditions.checkArgument(typeArr[0] == Object.class);
            this.lowerBound = $Gson$Types.canonicalize(typeArr2[0]);
            this.upperBound = Object.class;
            return;
        }
        // With no lower bound the single upper bound is kept: upper {Number.class} gives ? extends
        // Number.
        Objects.requireNonNull(typeArr[0]);
        $Gson$Preconditions.checkArgument(!(typeArr[0] instanceof Class) || !((Class<?>) typeArr[0]).isPrimitive());
        this.lowerBound = null;
        this.upperBound = $Gson$Types.canonicalize(typeArr[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && $Gson$Types.equals(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        // With no lower bound an empty array is returned, as WildcardType expects for ? and ?
        // extends T.
        return new Type[0];
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // A missing lower bound contributes 1 instead of its hash plus 31, so the plain ? hashes
        // to 1 ^ (Object.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + $Gson$Types.typeToString(this.lowerBound);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + $Gson$Types.typeToString(this.upperBound);
        }
    }
}
