package unnamed;

/**
 * A sentinel node whose only behaviour is its fixed text form.
 */
public final class HeadNode extends LayoutNodeBase {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
