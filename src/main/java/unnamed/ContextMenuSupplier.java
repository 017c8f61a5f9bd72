/*
 * Defers one of three ContextMenuActivity calls behind a no-argument Kotlin function, so the call
 * runs only when invoke is called.
 */
package unnamed;

import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import kotlin.jvm.functions.Function0;

public final class ContextMenuSupplier implements Function0 {
   public final int kind;
   public final ContextMenuActivity activity;

   public ContextMenuSupplier(ContextMenuActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Kind 0 wraps the context and 1 builds the menu; every other value, negative ones included,
      // falls to createMenu.
      switch (this.kind) {
         case 0:
            return this.activity.wrapContext();
         case 1:
            return this.activity.buildMenu();
         default:
            return this.activity.createMenu();
      }
   }
}
