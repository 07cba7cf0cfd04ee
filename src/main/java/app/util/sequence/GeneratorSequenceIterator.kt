/*
 * Lazily walks a GeneratorSequence: getInitialValue gives the first value, getNextValue derives
 * each later one from the previous, and null ends iteration; hasNext and next share nextState so
 * each value is computed once.
 */
package app.util.sequence

import java.util.NoSuchElementException

class GeneratorSequenceIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextItem: T? = null
    // -2: nothing computed yet, -1: next value not computed, 0: done, 1: value ready
    private var nextState: Int = -2

    private fun calcNext() {
        nextItem = if (nextState == -2) sequence.getInitialValue() else sequence.getNextValue(nextItem!!)
        nextState = if (nextItem == null) 0 else 1
    }

    override operator fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }

    override operator fun next(): T {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as T
        // Marks the value consumed, so the next call derives its successor from it.
        nextState = -1
        return result
    }
}
