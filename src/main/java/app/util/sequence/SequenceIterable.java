package app.util.sequence;

import markers.MappedMarker;

import streams.SourceSequence;

import java.util.Iterator;

/**
 * Adapts a sequence to Iterable so for-each loops can use it; each call asks the sequence for a
 * new iterator.
 */
public final class SequenceIterable implements Iterable, MappedMarker {
   public final Sequence sequence;

   public SequenceIterable(SourceSequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public final Iterator iterator() {
      return this.sequence.iterator();
   }
}
