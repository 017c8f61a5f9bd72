package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/*
 * LambdaDispatcher's set-aside kinds 0, 2, 4, 5, 6, 7 and 20. This file stays out of the build.
 * Nothing creates these kinds (the callers create 13 to 19, 22, 23, 28 and 29), and each needs more than small mends:
 *  0, 4, 5, 6, 7  ColorFactory.render(changed, composer) (and Keys.key for 0): a composable that ColorFactory, a
 *                 colour/unit helper, does not have; its content is shown nowhere
 *  2              EmptyBody (its text field): missing, shown nowhere
 *  20             Spacing.medium: a size that Spacing (padding functions) does not have; its value is shown nowhere
 * The lines below are LambdaDispatcher's cases for these kinds as the class had them; LambdaDispatcher throws for them.
 */
final class LambdaDispatcherSetAside {
   private LambdaDispatcherSetAside() {
   }

   static Object invokeSetAside(LambdaDispatcher dispatcher, Object first, Object second) {
      switch(dispatcher.kind) {
         case 0: {
            Composer composer = (Composer)first;
            ColorFactory.render(Keys.key(1), composer);
            return Unit.INSTANCE;
         }

         case 2: {
            EmptyBody body = (EmptyBody)first;
            int index = (Integer)second;
            return body.text.charAt(index);
         }

         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The low bit of changed is passed on as is. The second flag is false only when the
            // two low bits are exactly 10. For example, changed = 2 gives false, while 0, 1 and 3
            // give true. When shouldExecute refuses, skipToGroupEnd keeps the composer's group
            // position in step.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 5: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Icon2.icon(48, 8, 0L, composer, CloseIcon.getCloseIcon(), PaddingCalculator.padding(Modifier.Companion, Spacing.medium), "dismiss");
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException("LambdaDispatcher kind " + dispatcher.kind);
   }
}
