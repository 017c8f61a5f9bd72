/*
 * Composable body that renders one item row through ItemRows.render with a fixed set of arguments.
 * The variant field, set by the constructor used, picks how the call runs. Variant 0 asks the
 * composer whether to run or skip. Variant 1 always renders.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl3 implements Function2 {
   public final int variant;
   public final FeedbackItem feedback;
   public final RetryHandler onRetry;
   public final boolean primary;
   public final boolean secondary;
   public final boolean tertiary;
   public final boolean loading;
   public final FooterStyle itemFooter;
   public final TextStyle itemBody;
   public final TextStyle itemSpinner;
   public final Function3 nextKey;

   public ComposableLambdaImpl3(FeedbackItem feedback, RetryHandler onRetry, boolean primary, boolean secondary, boolean tertiary, boolean loading, FooterStyle itemFooter, TextStyle itemBody, TextStyle itemSpinner, Function3 nextKey, int changed) {
      // This constructor never reads its trailing int parameter, and the object it builds always
      // renders when invoked.
      this.variant = 1;
      this.feedback = feedback;
      this.onRetry = onRetry;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.loading = loading;
      this.itemFooter = itemFooter;
      this.itemBody = itemBody;
      this.itemSpinner = itemSpinner;
      this.nextKey = nextKey;
   }

   public ComposableLambdaImpl3(ActionItem action, RetryHandler onRetry, boolean primary, boolean secondary, boolean tertiary, boolean loading, FooterStyle itemFooter, TextStyle itemBody, TextStyle itemSpinner, Function3 nextKey) {
      this.variant = 0;
      // ActionItem is stored in the FeedbackItem field, so both variants pass the same field to
      // ItemRows.render.
      this.feedback = action;
      this.onRetry = onRetry;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.loading = loading;
      this.itemFooter = itemFooter;
      this.itemBody = itemBody;
      this.itemSpinner = itemSpinner;
      this.nextKey = nextKey;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      kotlin.Unit unit = UnitResult.INSTANCE;
      switch(variant) {
      case 0: {
         Composer context = (Composer)composer;
         int changedFlags = (Integer)changed;
         // shouldExecute gets whether the low two flag bits differ from 2, plus bit 0. For changed
         // = 2 the first argument is false and the second is 0, which lets the composer skip. When
         // it skips, skipToGroupEnd still has to run to keep the group structure intact.
         if(context.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
            ItemRows.render(this.feedback, this.onRetry, this.primary, this.secondary, this.tertiary, this.loading, this.itemFooter, this.itemBody, this.itemSpinner, this.nextKey, context, 0);
         } else {
            context.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer context = (Composer)composer;
         // The incoming changed value is ignored here. The flags are always derived from 1, so the
         // render call is always made.
         int flags = Flags.updateChangedFlags(1);
         ItemRows.render(this.feedback, this.onRetry, this.primary, this.secondary, this.tertiary, this.loading, this.itemFooter, this.itemBody, this.itemSpinner, this.nextKey, context, flags);
         return unit;
      }
      }
   }
}
