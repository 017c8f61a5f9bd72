/*
 * Shares one CoroutineRunner created at class load, and returns a node's owner, throwing an
 * illegal-state error when the node has none.
 */
package unnamed;

public abstract class LayoutNodeOwnerKt {
   public static final CoroutineRunner defaultOwner = Runners.create();

   public static final NodeOwner getOwner(Node node) {
      NodeOwner owner = node.owner;
      if (owner == null) {
         throw AnchorTypes.illegalState("LayoutNode should be attached to an owner");
      } else {
         return owner;
      }
   }
}
