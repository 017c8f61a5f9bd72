/*
 * Adapts a composable call taking (composer, changed flags) into a call of the content lambda with
 * changed flags 0. Every tag value runs the same skip-or-run logic and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaWrapper3 implements SuspendFunction2 {
   public final int tag;
   public final Consumer2 content;

   public ComposeLambdaWrapper3(Consumer2 content, int tag) {
      this.tag = tag;
      this.content = content;
   }

   @Override
   public final Object invoke(final Object component1, final Object component2) {
      int tag = this.tag;
      Unit unit = Unit.INSTANCE;
      Consumer2 content = this.content;
      Composer composer = (Composer)component1;
      int changed = (Integer)component2;
      switch (tag) {
         case 0:
            // (changed & 3) == 2 makes the first argument false, which lets the composer skip. For
            // example, changed = 6 gives 6 & 3 = 2, so the group can be skipped; changed = 1 gives
            // 1 & 3 = 1, so content runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 1:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 2:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         default:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
