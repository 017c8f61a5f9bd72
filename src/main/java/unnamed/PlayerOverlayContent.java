/*
 * A composable lambda that holds a date picker's inputs. Variant 0 builds a lazy month list: it
 * works out the current and selected month indices, remembers a scroll position a few months
 * before the selection, and caches a ListCollector content builder that is rebuilt only when a
 * captured input changes. Variant 1 passes every stored input straight to CalendarContent.render.
 * Both return Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PlayerOverlayContent implements SuspendFunction2 {
   // 0 renders the month list, 1 re-enters the enclosing composable.
   public final int variant;
   public final Modifier modifier;
   public final long timestamp;
   public final DateModel primary;
   public final YearBounds secondary;
   public final PickerColors shape;
   public final Function0 processor;
   public final Function1 callback;
   public final ScrollController listState;
   public final Function0 statePainter;
   public final SelectionModel shapeMirror;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit result = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The low two bits of changed decide whether to compose; if not, skipToGroupEnd below
         // keeps the previous output.
         if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            DateModel primary = this.primary;
            int currentMonth = primary.monthOf(primary.today()).index;
            int selectedMonth = primary.monthOfMillis(this.timestamp).index;
            YearBounds secondary = this.secondary;
            // The start index is relative to the YearBounds start and three months before the
            // selection; for example, selectedMonth 5 with start 0 gives 2, and selectedMonth 1
            // clamps to 0.
            ListScrollState scrollState = ListStateFactory.remember(Math.max(0, selectedMonth - secondary.start - 3), composer, 0, 2);
            ListConfig config = new ListConfig();
            PickerColors shape = this.shape;
            long color = shape.color;
            Shape backgroundShape = DefaultShapes.DEFAULT;
            Modifier modifier = ColorBlend.background(this.modifier, color, backgroundShape);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new ThrowHelper());
            // The results are joined with | rather than ||, so every changed() call runs and the
            // composer reads its slots in the same order on each recomposition.
            boolean changedAny = composer.changedInstance(secondary) | composer.changedInstance(primary);
            Function0 statePainter = this.statePainter;
            boolean changedAny1 = changedAny | composer.changed(statePainter);
            Function0 processor = this.processor;
            boolean changedAny2 = changedAny1 | composer.changed(processor) | composer.changed(selectedMonth);
            SelectionModel shapeMirror = this.shapeMirror;
            boolean changedAny3 = changedAny2 | composer.changed(shapeMirror) | composer.changed(currentMonth);
            Function1 callback = this.callback;
            boolean changedAny4 = changedAny3 | composer.changed(callback);
            ScrollController listState = this.listState;
            boolean changedAny5 = changedAny4 | composer.changed(listState) | composer.changed(shape);
            Object cached = composer.rememberedValue();
            // Empty.VALUE marks the first composition, when nothing has been remembered yet;
            // otherwise a new collector is made only if some input changed.
            if (changedAny5 || cached == Empty.VALUE) {
               ListCollector collector = new ListCollector(secondary, primary, statePainter, processor, selectedMonth, shapeMirror, currentMonth, callback, listState, shape);
               composer.updateRememberedValue(collector);
               cached = collector;
            }

            Function1 content = (Function1)cached;
            LazyListContent.render(config, modifier, scrollState, null, arrangement, Alignments.DEFAULT, null, false, null, content, composer, 1572864, 920);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         Composer composer = (Composer)composerArg;
         // The incoming changed argument is not consulted; the flags come from
         // ChangedFlags.update(1).
         int updated = ChangedFlags.update(1);
         CalendarContent.render(this.modifier, this.timestamp, this.callback, this.listState, this.primary, this.secondary, this.shape, this.shapeMirror, this.statePainter, this.processor, composer, updated);
         return result;
      }
      }
   }

   /**
    * Builds variant 0, the month-list renderer.
    */
   public PlayerOverlayContent(DateModel primary, long timestamp, YearBounds secondary, Modifier modifier, PickerColors shape, Function0 statePainter, Function0 processor, SelectionModel shapeMirror, Function1 callback, ScrollController listState) {
      this.variant = 0;
      this.primary = primary;
      this.timestamp = timestamp;
      this.secondary = secondary;
      this.modifier = modifier;
      this.shape = shape;
      this.statePainter = statePainter;
      this.processor = processor;
      this.shapeMirror = shapeMirror;
      this.callback = callback;
      this.listState = listState;
   }

   /**
    * Builds variant 1, which forwards everything to CalendarContent.render.
    */
   public PlayerOverlayContent(Modifier modifier, long timestamp, Function1 callback, ScrollController listState, DateModel primary, YearBounds secondary, PickerColors shape, SelectionModel shapeMirror, Function0 statePainter, Function0 processor, int changed) {
      this.variant = 1;
      this.modifier = modifier;
      this.timestamp = timestamp;
      this.callback = callback;
      this.listState = listState;
      this.primary = primary;
      this.secondary = secondary;
      this.shape = shape;
      this.shapeMirror = shapeMirror;
      this.statePainter = statePainter;
      this.processor = processor;
   }
}
