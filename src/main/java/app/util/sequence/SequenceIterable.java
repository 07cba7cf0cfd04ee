/*
 * Adapts a Kotlin Sequence to Iterable by asking the sequence for its iterator on each iterator()
 * call, so for-each loops can walk it.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, KMappedMarker {
   public final Sequence sequence;

   public SequenceIterable(Sequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public final Iterator iterator() {
      return this.sequence.iterator();
   }
}
