/*
 * Wraps a mutable int count; equals and hashCode depend on count alone, so changing it while
 * stored in a hash-based collection changes its bucket.
 */
package unnamed;

public final class DeltaCounter {
  public int count;

  @Override
  public final boolean equals(Object o) {
   if(!(this==o)) {
   if(!(o instanceof DeltaCounter)) {
   return false;
  }
   DeltaCounter d=(DeltaCounter)o;
   return count==d.count;
  }
   return true;
  }

  @Override
  public final int hashCode() {
   return this.count;
  }

  @Override
  public final String toString() {
   return TextConcat.concat3(count, "DeltaCounter(count=", ")");
  }
}
