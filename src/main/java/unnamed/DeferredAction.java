package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * AvatarEditor's undo step for an item at a location; kind 0 sets the item, 1 removes it, 2 sets
 * the body item, and any other value removes the body item.
 */
public final class DeferredAction implements Function0 {
   public final int kind;
   public final AvatarEditor owner;
   public final LabeledItem context;
   public final WishlistItem item;

   public DeferredAction(AvatarEditor owner, LabeledItem context, WishlistItem item, int kind) {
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
            this.owner.setItem(this.context, this.item);
            return unit;
         case 1:
            this.owner.removeItem(this.context, this.item);
            return unit;
         case 2:
            this.owner.setBodyItem(this.context, this.item);
            return unit;
         default:
            this.owner.removeBodyItem(this.context, this.item);
            return unit;
      }
   }
}
