package unnamed;

/**
 * Deferred item action; kind 0 adds, 1 opens, 2 updates, and any other value removes.
 */
public final class DeferredAction implements Dialog2 {
   public final int kind;
   public final ItemActions owner;
   public final ItemContext context;
   public final LabeledItem item;

   public DeferredAction(ItemActions owner, ItemContext context, LabeledItem item, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.context = context;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = UnitValue.VALUE;
      switch (this.kind) {
         case 0:
            this.owner.onAdd(this.context, this.item);
            return unit;
         case 1:
            this.owner.onOpen(this.context, this.item);
            return unit;
         case 2:
            this.owner.onUpdate(this.context, this.item);
            return unit;
         default:
            this.owner.onRemove(this.context, this.item);
            return unit;
      }
   }
}
