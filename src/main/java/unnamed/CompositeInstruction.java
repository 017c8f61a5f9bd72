/*
 * Shared instruction that reads item indices 0, 1 and 2 from the frame and passes them in that
 * order to stack.moveItem. The other arguments are not used.
 */
package unnamed;

public final class CompositeInstruction extends Instruction {
   public static final CompositeInstruction DEFAULT = new CompositeInstruction(3, 0, 2);

   @Override
   public final void execute(PrefetchRegistry frame, ListChangeCallback stack, Scope5 scopes, ContactsQueryBuilder action, Scope2 state) {
      stack.moveItem(frame.getItemIndex(0), frame.getItemIndex(1), frame.getItemIndex(2));
   }

   public CompositeInstruction(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }
}
