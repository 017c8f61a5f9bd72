/*
 * Builds a static table of transitions between two spaces, keyed by packing two space ids into one
 * int. The second space's id goes in bits 6 and up and the first's in the low six bits.
 */
package unnamed;

public abstract class TransitionTable {
   public static final FrameQueue transitions;

   static {
      SpaceEntry primary = SpaceEntries.primary;
      int primaryId = primary.id;
      SameSpaceTransition identity = new SameSpaceTransition(primary, primary, 1);
      int primaryId2 = primary.id;
      SpaceEntry secondary = SpaceEntries.secondary;
      // With primary id 1 and secondary id 2, forwardKey is 2<<6|1 = 129 and backwardKey is 1<<6|2
      // = 66. Ids below 64 keep keys from overlapping.
      int forwardKey = secondary.id << 6 | primaryId2;
      SpaceTransition forward = new SpaceTransition(primary, secondary, 0);
      int backwardKey = primaryId2 << 6 | secondary.id;
      SpaceTransition backward = new SpaceTransition(secondary, primary, 0);
      FrameQueue empty = Empty2.EMPTY;
      FrameQueue table = new FrameQueue();
      table.put(primaryId | primaryId << 6, identity);
      table.put(forwardKey, forward);
      table.put(backwardKey, backward);
      transitions = table;
   }
}
