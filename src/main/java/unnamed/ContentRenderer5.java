/*
 * Captures every argument for one RenderFunctions.render call and replays it when invoked with a
 * Composer. Fields are stored under the constructor's names but passed to render in its own order,
 * with the composer slotted in before spanStyle, and invoke always returns the Unit singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer5 implements Function2 {
   public final int intValue;
   public final Modifier spanStyle;
   public final long firstLong;
   public final long secondLong;
   public final float startValue;
   public final float endValue;
   public final AnimatedScrollState layout;
   public final SlotContent alignment;
   public final Function2 modifier;
   public final ComposableLambda shape;
   public final int changed;

   public ContentRenderer5(float startValue, float endValue, int intValue, int changed, long firstLong, long secondLong, ComposableLambda shape, Function2 modifier, SlotContent alignment, Modifier spanStyle, AnimatedScrollState layout) {
      this.intValue = intValue;
      this.spanStyle = spanStyle;
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.startValue = startValue;
      this.endValue = endValue;
      this.layout = layout;
      this.alignment = alignment;
      this.modifier = modifier;
      this.shape = shape;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Only the first argument is used; the second is ignored.
      Composer composer = (Composer) composerArg;
      // Sets bit 0 of the captured flags before ChangedFlags.update; with changed 4, update
      // receives 5.
      int updatedChanged = ChangedFlags.update(this.changed | 1);
      RenderFunctions.render(this.startValue, this.endValue, this.intValue, updatedChanged, this.firstLong, this.secondLong, this.shape, this.modifier, this.alignment, composer, this.spanStyle, this.layout);
      return UnitValue.INSTANCE;
   }
}
