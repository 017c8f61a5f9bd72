/*
 * Function taking a Composer and an int that calls WelcomeSheet with the twelve values captured at
 * construction, followed by that composer and a changed value, and returns Unit. Every captured
 * value is final, so each invocation renders the sheet with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class WelcomeSheetFunction implements Function2 {
   /**
    * Fields are passed to WelcomeSheet unchanged and in declaration order; adding or reordering
    * one must match WelcomeSheet's parameter list.
    */
   public final Modifier $modifier;
   public final SheetState $anchorSettings;
   public final Function0 $onDismiss;
   public final float $sheetMaxWidth;
   public final boolean $hasBottomSheet;
   public final Function2 $onPrimaryButtonClick;
   public final Function2 $onSecondaryButtonClick;
   public final Shape $animationColors;
   public final long $slideLeftAnimDurationMillis;
   public final long $animDurationMillis;
   public final float $minSlideDistanceDp;
   public final ComposableLambda $customSheetContent;

   public WelcomeSheetFunction(Modifier $modifier,
                               SheetState $anchorSettings,
                               Function0 $onDismiss,
                               float $sheetMaxWidth,
                               boolean $hasBottomSheet,
                               Function2 $onPrimaryButtonClick,
                               Function2 $onSecondaryButtonClick,
                               Shape $animationColors,
                               long $slideLeftAnimDurationMillis,
                               long $animDurationMillis,
                               float $minSlideDistanceDp,
                               ComposableLambda $customSheetContent,
                               int flags) {
      this.$modifier = $modifier;
      this.$anchorSettings = $anchorSettings;
      this.$onDismiss = $onDismiss;
      this.$sheetMaxWidth = $sheetMaxWidth;
      this.$hasBottomSheet = $hasBottomSheet;
      this.$onPrimaryButtonClick = $onPrimaryButtonClick;
      this.$onSecondaryButtonClick = $onSecondaryButtonClick;
      this.$animationColors = $animationColors;
      this.$slideLeftAnimDurationMillis = $slideLeftAnimDurationMillis;
      this.$animDurationMillis = $animDurationMillis;
      this.$minSlideDistanceDp = $minSlideDistanceDp;
      this.$customSheetContent = $customSheetContent;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second an Integer, or the casts throw
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed value passed on comes from Flags.update(1), not from the second argument.
      int changed = Flags.update(1);
      ShareIdWelcomeComposables.WelcomeSheet(
         this.$modifier,
         this.$anchorSettings,
         this.$onDismiss,
         this.$sheetMaxWidth,
         this.$hasBottomSheet,
         this.$onPrimaryButtonClick,
         this.$onSecondaryButtonClick,
         this.$animationColors,
         this.$slideLeftAnimDurationMillis,
         this.$animDurationMillis,
         this.$minSlideDistanceDp,
         this.$customSheetContent,
         composer,
         changed
      );
      // Always returns the Unit instance, as a Function2 result.
      return Unit2.INSTANCE;
   }
}
