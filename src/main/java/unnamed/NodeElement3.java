package unnamed;

/**
 * Modifier element factory wrapping a Reference3 source. create builds a new ReferenceNode from
 * the source, and update pushes the current source into an existing node, which must be a
 * ReferenceNode or the cast throws. equals and hashCode depend only on source.
 */
final class NodeElement3 extends ModifierNodeFactory {
   public final Reference3 source;

   public NodeElement3(Reference3 source) {
      this.source = source;
   }

   @Override
   public final ModifierNode create() {
      return new ReferenceNode(this.source, null, 6);
   }

   @Override
   public final void update(ModifierNode node) {
      ((ReferenceNode)node).updateSource(this.source);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NodeElement3)) {
         return false;
      } else {
         Reference3 otherSource = ((NodeElement3)other).source;
         return ErrorHandler.areEqual(this.source, otherSource);
      }
   }

   @Override
   public final int hashCode() {
      Reference3 source = this.source;
      int hash;
      if(source != null) {
         hash = source.hashCode();
      } else {
         // A null source hashes to 0.
         hash = 0;
      }

      return hash;
   }
}
