/*
 * Exercises the tree's sequence types through SequencesKt.toList: an iterator-backed sequence of
 * zero, one and three items, a mapping sequence, and a generator that stops when its next function
 * returns null. It also checks that SequenceIterable lets a sequence feed a for-each loop.
 */
package app.util.sequence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SequencesTest {

    @Test
    public void toListCopiesEmptySingleAndLongSequences() {
        assertEquals(Collections.emptyList(), SequencesKt.toList(new IteratorSequence(Collections.emptyIterator())));
        assertEquals(Collections.singletonList("a"), SequencesKt.toList(new IteratorSequence(Arrays.asList("a").iterator())));
        assertEquals(Arrays.asList("a", "b", "c"), SequencesKt.toList(new IteratorSequence(Arrays.asList("a", "b", "c").iterator())));
    }

    @Test
    public void transformingSequenceMapsEachItem() {
        // The function takes and returns Object, so each item is cast to Integer before doubling.
        Function1<Object, Object> twice = item -> (Integer) item * 2;
        TransformingSequence doubled = new TransformingSequence(new IteratorSequence(Arrays.asList(1, 2, 3).iterator()), twice);
        assertEquals(Arrays.asList(2, 4, 6), SequencesKt.toList(doubled));
    }

    @Test
    public void generatorSequenceRunsUntilNull() {
        Function0<Integer> first = () -> 1;
        // next returns null after 5, which ends the sequence, so the items are 1 through 5.
        Function1<Integer, Integer> next = item -> item < 5 ? item + 1 : null;
        GeneratorSequence<Integer> upToFive = new GeneratorSequence<>(first, next);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), SequencesKt.toList(upToFive));
        // Each iterator starts over.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), SequencesKt.toList(upToFive));
    }

    @Test
    public void sequenceIterableWalksTheSequence() {
        List<Object> seen = new ArrayList<>();
        // SequenceIterable lets the sequence feed Java's for-each.
        for (Object item : new SequenceIterable(new IteratorSequence(Arrays.asList("x", "y").iterator()))) {
            seen.add(item);
        }
        assertEquals(Arrays.asList("x", "y"), seen);
    }
}
