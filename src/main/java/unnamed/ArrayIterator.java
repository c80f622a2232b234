/*
 * Iterates an array from front to back as a read-only Iterator, with index counting how many
 * elements next has returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {

   public final Object[] array;

   public int index;

   public ArrayIterator(Object[] array) {
      super();
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public Object next() {
      try {
         int current = this.index;
         this.index = current + 1;
         return this.array[current];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undo the increment so a failed next leaves index at the array length and hasNext stays
         // false.
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
