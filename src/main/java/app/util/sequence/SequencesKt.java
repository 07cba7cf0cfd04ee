package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.EmptyList;

public abstract class SequencesKt extends SequenceBase {
   /**
    * Copies a sequence into a list. An empty sequence gives EmptyList.INSTANCE, and a single item
    * goes through the one-item path instead of an ArrayList.
    */
   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      if (!iterator.hasNext()) {
         return EmptyList.INSTANCE;
      } else {
         Object item = iterator.next();
         if (!iterator.hasNext()) {
            return com.bumptech.glide.f_2.v(item);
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
