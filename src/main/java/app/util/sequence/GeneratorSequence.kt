package app.util.sequence

/**
 * Sequence that starts from [getInitialValue] and derives each next item from the previous one
 * with [getNextValue], ending at the first null. Each iterator starts over from the initial value.
 */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Holds no state itself; all progress lives in the returned iterator.
     */
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
