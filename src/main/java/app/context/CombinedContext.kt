package app.context

import functions.CoroutineBlock

import java.io.Serializable

/**
 * Context made of one [ContextElement] and the [Context2] to its left.
 */
class CombinedContext(
    val element: ContextElement,
    val left: Context2
) : Context2, Serializable {

    /**
     * Checks the outermost element first, so a key added later shadows the same key further left;
     * looping avoids recursion on long chains.
     */
    override fun get(key: ContextKey<*>): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override infix fun plus(context: Context2): Context2 = super<Context2>.plus(context)

    override fun <R> fold(initial: R, operation: CoroutineBlock<R>): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Removing the only other element collapses to the bare element instead of wrapping an
            // empty context.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2: this element plus the non-combined context at the end of the chain.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: ContextElement): Boolean = this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // the innermost left part is a single element
                return contains(next as ContextElement)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Sum of element hashes, so it ignores order just as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
