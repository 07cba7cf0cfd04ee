/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, so a function can be
 * registered where an Observer is expected. onChanged hands each new value straight to source.
 * kind picks a switch branch in every method, but all branches, including default, do the same
 * thing, so kind has no effect on behaviour. equals and hashCode are both built from source alone,
 * which keeps them consistent for hashed collections. Nothing here calls itself, and there is no
 * order of calls to keep.
 */
package app.sendfile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final class whose state, source and kind, is fixed at construction and never changes after.
 */
public final class FunctionObserver implements Observer {
    /**
     * The wrapped function. It is never checked for null here, so a null source makes onChanged
     * and hashCode throw NullPointerException, while equals still works because
     * Intrinsics.areEqual accepts null.
     */
    public final Function1 source;
    /**
     * Any int is accepted: values 0 to 11 hit their own case and every other value reaches
     * default, which does the same as the rest.
     */
    public final int kind;

    /**
     * Each branch passes the value unchanged to source.invoke and discards the result, so only the
     * side effects of source matter.
     */
    @Override
    public final void onChanged(Object it) {
        // Twelve numbered cases plus default, all identical, so a change to how values are
        // delivered must be made in every branch to keep them alike.
        switch (this.kind) {
            case 0: {
                // The returned value of invoke is dropped because Observer.onChanged returns void.
                this.source.invoke(it);
                break;
            }
            case 1: {
                this.source.invoke(it);
                break;
            }
            case 2: {
                this.source.invoke(it);
                break;
            }
            case 3: {
                this.source.invoke(it);
                break;
            }
            case 4: {
                this.source.invoke(it);
                break;
            }
            case 5: {
                this.source.invoke(it);
                break;
            }
            case 6: {
                this.source.invoke(it);
                break;
            }
            case 7: {
                this.source.invoke(it);
                break;
            }
            case 8: {
                this.source.invoke(it);
                break;
            }
            case 9: {
                this.source.invoke(it);
                break;
            }
            case 10: {
                this.source.invoke(it);
                break;
            }
            case 11: {
                this.source.invoke(it);
                break;
            }
            // Negative kinds and kinds above 11 land here and still forward the value.
            default: {
                this.source.invoke(it);
                break;
            }
        }
    }

    /**
     * Gives the wrapped function back unchanged for every kind. equals calls it on the other
     * observer to compare functions.
     */
    public final Function1 getSource() {
        // Each branch returns the same field, so kind does not change the answer.
        switch (this.kind) {
            case 0: {
                return this.source;
            }
            case 1: {
                return this.source;
            }
            case 2: {
                return this.source;
            }
            case 3: {
                return this.source;
            }
            case 4: {
                return this.source;
            }
            case 5: {
                return this.source;
            }
            case 6: {
                return this.source;
            }
            case 7: {
                return this.source;
            }
            case 8: {
                return this.source;
            }
            case 9: {
                return this.source;
            }
            case 10: {
                return this.source;
            }
            case 11: {
                return this.source;
            }
            default: {
                return this.source;
            }
        }
    }

    /**
     * Equality rests on source alone, as judged by Intrinsics.areEqual. Two observers wrapping the
     * same source are equal even when their kinds differ. Anything that is not a FunctionObserver,
     * including null and other Observer types, is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The result does not depend on this.kind or on the other observer's kind, only on the two
        // sources.
        switch (this.kind) {
            case 0: {
                // Any FunctionObserver already is an Observer, so the instanceof FunctionObserver
                // test on the next line decides the outcome; null fails both tests.
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                // Only when both tests pass is the other object cast, so the cast cannot throw.
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    // Intrinsics.areEqual is true when both sources are null, or when
                    // this.source.equals(otherSource) holds. For example, observers built as (f,
                    // 0) and (f, 7) with the same f compare equal.
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                // Stays false for null, for non-Observer objects and for any other Observer class.
                return result;
            }
            case 1: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 2: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 3: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 4: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 5: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 6: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 7: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 8: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 9: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 10: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            case 11: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
            // Same test as the numbered cases, so kinds outside 0 to 11 compare the same way.
            default: {
                boolean isObserver = obj instanceof Observer;
                boolean result = false;
                if (isObserver && obj instanceof FunctionObserver) {
                    Function1 otherSource = ((FunctionObserver) obj).getSource();
                    result = Intrinsics.areEqual(this.source, otherSource);
                }
                return result;
            }
        }
    }

    /**
     * Returns source's own hash for every kind, so observers equal under equals always share a
     * hash code, as Java's contract needs.
     */
    @Override
    public final int hashCode() {
        // kind is ignored here for the same reason it is ignored in equals; mixing it into the
        // hash would break that match.
        switch (this.kind) {
            case 0: {
                return this.source.hashCode();
            }
            case 1: {
                return this.source.hashCode();
            }
            case 2: {
                return this.source.hashCode();
            }
            case 3: {
                return this.source.hashCode();
            }
            case 4: {
                return this.source.hashCode();
            }
            case 5: {
                return this.source.hashCode();
            }
            case 6: {
                return this.source.hashCode();
            }
            case 7: {
                return this.source.hashCode();
            }
            case 8: {
                return this.source.hashCode();
            }
            case 9: {
                return this.source.hashCode();
            }
            case 10: {
                return this.source.hashCode();
            }
            case 11: {
                return this.source.hashCode();
            }
            default: {
                // Like the other branches, this throws NullPointerException when source is null.
                return this.source.hashCode();
            }
        }
    }

    /**
     * The function comes first and the kind second, the reverse of the order UpdateLambda's
     * constructor takes.
     */
    public FunctionObserver(Function1 source, int i) {
        // kind is stored before source, but the order has no effect since neither is read during
        // construction.
        this.kind = i;
        this.source = source;
    }
}
