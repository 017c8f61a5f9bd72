/*
 * Mutable per-chain record: root, depth and orientation are fixed at construction, while the child
 * and sibling links, index, count, weight and the placed, expanded and measured flags stay at Java
 * defaults (null, 0, false) until other code assigns them.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainState {
   public final ConstraintWidget root;
   public final int depth;
   public final boolean vertical;
   public ConstraintWidget firstChild;
   public ConstraintWidget lastChild;
   public ArrayList children;
   public ConstraintWidget prevSibling;
   public ConstraintWidget nextSibling;
   public int index;
   public int count;
   public boolean fixed;
   public float weight;
   public boolean placed;
   public boolean expanded;
   public boolean measured;
   public ConstraintWidget headChild;
   public ConstraintWidget tailChild;

   public ChainState(ConstraintWidget root, int depth, boolean vertical) {
      this.root = root;
      this.depth = depth;
      this.vertical = vertical;
   }
}
