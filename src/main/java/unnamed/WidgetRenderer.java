/*
 * Compose restart block for IndicatorComposables.render: it keeps every argument of one render
 * call and, when invoked with a Composer, calls render again with the same values and recomputed
 * change flags. The second invoke argument must be an Integer, but only its type is checked, never
 * its value.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class WidgetRenderer implements SuspendFunction2 {
   public final float width;
   public final Modifier modifier;
   public final SheetState textStyle;
   public final Function0 onValueChange;
   public final float fraction;
   public final boolean enabled;
   public final Shape colors;
   public final long startTime;
   public final long endTime;
   public final float elevation;
   public final SuspendFunction2 leadingIcon;
   public final SuspendFunction2 trailingIcon;
   public final ComposableLambda shape;
   public final int flags;
   public final int repeatCount;

   public WidgetRenderer(float width, Modifier modifier, SheetState textStyle, Function0 onValueChange, float fraction, boolean enabled, Shape colors, long startTime, long endTime, float elevation, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, ComposableLambda shape, int flags, int repeatCount) {
      this.width = width;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.onValueChange = onValueChange;
      this.fraction = fraction;
      this.enabled = enabled;
      this.colors = colors;
      this.startTime = startTime;
      this.endTime = endTime;
      this.elevation = elevation;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.shape = shape;
      this.flags = flags;
      this.repeatCount = repeatCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer ui = (Composer)composer;
      ((Integer)changed).getClass();
      // Only the first flags word gets bit 0 set before updateChangedFlags; repeatCount goes
      // through updateChangedFlags as stored.
      int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
      int updatedRepeat = ComposeFlags.updateChangedFlags(this.repeatCount);
      // Fields go back in constructor order, which must match render's parameter order, with the
      // Composer and both flag words last.
      IndicatorComposables.render(this.width, this.modifier, this.textStyle, this.onValueChange, this.fraction, this.enabled, this.colors, this.startTime, this.endTime, this.elevation, this.leadingIcon, this.trailingIcon, this.shape, ui, updatedFlags, updatedRepeat);
      return UnitValue.VALUE;
   }
}
