/*
 * Lazily derived sequence in one of two forms chosen by the constructor: items of a source
 * sequence mapped through a transformer, or a generator built from InitialValue.INSTANCE and the
 * transformer. Each iterator() call makes a new iterator object, so repeated walks work as far as
 * the source allows.
 */
package app.util.sequence;

import defaults.InitialValue;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Mode 0 starts from InitialValue.INSTANCE, mode 1 maps the items of a source sequence.
public final class TransformingSequence implements Sequence {
   public final int mode;
   public final Object source;
   public final Function1 transformer;

   public TransformingSequence(Function1 transformer) {
      this.mode = 0;
      InitialValue initial = InitialValue.INSTANCE;
      this.source = initial;
      this.transformer = transformer;
   }

   @Override
   public final Iterator iterator() {
      switch (this.mode) {
         case 0:
            return new GeneratorSequenceIterator(new GeneratorSequence((Function0) this.source, this.transformer));
         default:
            return new TransformingIterator(this);
      }
   }

   public TransformingSequence(Sequence source, Function1 transformer) {
      this.mode = 1;
      this.source = source;
      this.transformer = transformer;
   }
}
