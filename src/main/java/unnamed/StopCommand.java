/*
 * Command named "stop" whose apply does nothing. getKind returns ItemLists.defaultList, and
 * getClass makes it throw if that list is null.
 */
package unnamed;

public final class StopCommand extends BaseEntity implements Command {
   public Float level;

   @Override
   public final String getName() {
      return "stop";
   }

   @Override
   public final void apply(CommandContext context) {
   }

   @Override
   public final ItemList getKind() {
      ItemList kind = ItemLists.defaultList;
      kind.getClass();
      return kind;
   }
}
