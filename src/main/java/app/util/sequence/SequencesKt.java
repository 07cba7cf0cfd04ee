package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public abstract class SequencesKt extends SequenceBase {
   /**
    * Copies a sequence into a list. An empty sequence gives the shared empty list, and a single item
    * goes through the one-item path instead of an ArrayList.
    */
   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      if (!iterator.hasNext()) {
         return CollectionsKt.emptyList();
      } else {
         Object item = iterator.next();
         if (!iterator.hasNext()) {
            return CollectionsKt.listOf(item);
         } else {
            ArrayList list = new ArrayList();

            Object next;
            // The first item was already read, so it is added before hasNext is checked again;
            // none is skipped or added twice.
            do {
               list.add(item);
               if (!iterator.hasNext()) {
                  break;
               }

               next = iterator.next();
               item = next;
            } while(true);

            return list;
         }
      }
   }
}
