/*
 * Holds a lazily created list of RecordItem entries plus one packed counter. items stays null
 * until the first add, and size, isEmpty and toString treat null as empty. counts packs three
 * tallies into decimal fields of one int: low adds 1, middle adds 1000 and high adds 1000000.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class RecordList {
   public int counts;
   public ArrayList items;

   public final void add(RecordItem item) {
      ArrayList current = this.items;
      ArrayList list = current;
      if(current == null) {
         list = new ArrayList();
         this.items = list;
      }

      list.add(item);
   }

   public final void incrementMiddle() {
      // Two high calls, one middle call and three low calls give 2001003. A tally above 999
      // carries into the next field, so 1000 low calls equal one middle call.
      this.counts += 1000;
   }

   public final void incrementLow() {
      ++this.counts;
   }

   public final void incrementHigh() {
      this.counts += 1000000;
   }

   public final RecordItem get(int index) {
      ArrayList list = this.items;
      // Throws NullPointerException if add has never been called.
      list.getClass();
      return (RecordItem)list.get(index);
   }

   public final boolean isEmpty() {
      ArrayList list = this.items;
      return list == null || list.isEmpty();
   }

   public final int size() {
      ArrayList list = this.items;
      int size;
      if(list != null) {
         size = list.size();
      } else {
         size = 0;
      }

      return size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      List list = this.items;
      if(list == null) {
         list = EmptyList.INSTANCE;
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         RecordItem item = (RecordItem)iterator.next();
         builder.append(item);
         builder.append(' ');
      }

      // Each item is followed by a space, then the counter is written after an opening bracket,
      // with the closing bracket passed to appendIntAndChar.
      return ReflectionUtils.appendIntAndChar(builder.append('['), this.counts, ']');
   }
}
