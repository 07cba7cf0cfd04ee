/*
 * Maps items lazily: it takes the iterator of the owner's source sequence once, at construction,
 * and applies the owner's transformer to an item only when next() is called.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingIterator implements Iterator, KMappedMarker {
   public final Iterator iterator;
   public final TransformingSequence owner;

   public TransformingIterator(TransformingSequence owner) {
      this.owner = owner;
      // The cast holds because TransformingSequence builds this iterator only in mode 1, where
      // source is a Sequence.
      this.iterator = ((Sequence) owner.source).iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return this.owner.transformer.invoke(this.iterator.next());
   }

   @Override
   public final void remove() {
      // Read-only: removal always throws.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
