/*
 * Modifier element that creates ReferenceNode instances carrying a Function3 target and, on
 * update, points an existing node at its own target. Two elements are equal only when they hold
 * the very same target object, so a new lambda instance counts as a change.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

final class ReferenceNodeFactory extends ModifierNodeElement<Modifier.Node> {

   public final Function3 target;

   public ReferenceNodeFactory(Function3 suspendFunction3) {
      this.target = suspendFunction3;
   }

   @Override
   public final Modifier.Node create() {
      ReferenceNode node = new ReferenceNode();
      node.target = this.target;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReferenceNodeFactory)) {
         return false;
      } else {
         Function3 function3 = ((ReferenceNodeFactory)other).target;
         return this.target == function3;
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final void update(Modifier.Node nodeBase) {
      ReferenceNode node = (ReferenceNode)nodeBase;
      // The existing node is kept rather than recreated; only its target is replaced.
      node.target = this.target;
   }
}
