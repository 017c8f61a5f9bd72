package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

/**
 * Builds the scrollable modifier for a scroll area from remembered scroll logic and semantics.
 */
public final class ModifierFactory implements SuspendFunction3 {
   public final MutableInteractionSource config;
   public final boolean enabled;
   public final ScrollAreaState state;

   public ModifierFactory(ScrollAreaState state, boolean enabled, MutableInteractionSource config) {
      this.state = state;
      this.enabled = enabled;
      this.config = config;
   }

   @Override
   public final Object invoke(Object object, Object target, Object argument) {
      ScrollAreaState scrollState = this.state;
      MutableState orientationState = scrollState.orientation;
      Modifier modifier = (Modifier) object;
      Composer composer = (Composer) target;
      ((Integer) argument).getClass();

      // This group key has to stay stable, and every path must close it with endGroup.
      composer.startReplaceGroup(-2137546592);
      int isRtl = composer.consume(CompositionLocals.layoutDirection) == Direction.Rtl ? 1 : 0;
      // Reversed scrolling is left off only for a horizontal axis in an RTL layout.
      boolean useHorizontalScrolling =
         (Axis) ((MutableState) orientationState).getValue() == Axis.Vertical || isRtl == 0;

      boolean stateChanged = composer.changed(scrollState);
      Object rememberedDelta = composer.rememberedValue();
      Object empty = Empty.SLOT;
      // The delta handler is rebuilt when the state changes. Scroll logic is created once and
      // reads the handler through the onDelta state, so it always sees the latest one.
      if (stateChanged || rememberedDelta == empty) {
         rememberedDelta = new WorkDispatcher(25, scrollState);
         composer.updateRememberedValue(rememberedDelta);
      }

      MutableState onDelta = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((SuspendAction6) rememberedDelta, composer, 0);
      Object rememberedLogic = composer.rememberedValue();
      if (rememberedLogic == empty) {
         StateUpdater updater = new StateUpdater(onDelta, 5);
         DraggableScrollState draggableScrollState = new DraggableScrollState(updater);
         composer.updateRememberedValue(draggableScrollState);
         rememberedLogic = draggableScrollState;
      }

      ScrollHandler scrollLogic = (ScrollHandler) rememberedLogic;

      boolean logicChanged = composer.changed(scrollLogic) | composer.changed(scrollState);
      Object rememberedSemantics = composer.rememberedValue();
      if (logicChanged || rememberedSemantics == empty) {
         rememberedSemantics = new ScrollSemantics(scrollLogic, scrollState);
         composer.updateRememberedValue(rememberedSemantics);
      }

      ScrollSemantics semantics = (ScrollSemantics) rememberedSemantics;

      Axis orientation = (Axis) ((MutableState) orientationState).getValue();
      // Scrolling is turned off when there is nothing to scroll, that is, when the maximum range
      // is 0.
      boolean scrollEnabled = this.enabled && scrollState.scrollRange.maxValue() != 0.0F;

      Modifier result = Scrollables.scrollable(Modifier.Companion, semantics, orientation, scrollEnabled, useHorizontalScrolling, this.config);
      composer.endReplaceGroup();
      return result;
   }

   /** Resolves the composed elements of a modifier in the current composition (ComposeNode.materialize). */
   public static Modifier materialize(Composer composer, Modifier modifier) {
      return ComposeNode.materialize(composer, modifier);
   }

   public static Modifier n(Composer composer, Modifier modifier) {
      return ComposeNode.materialize(composer, modifier);
   }

   public static Modifier buildModifier(Composer composer, Modifier modifier) {
      return ComposeNode.materialize(composer, modifier);
   }

   /** A modifier whose elements the factory builds in the composition that uses it. */
   public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
      return ComposeNode.applyModifier(modifier, factory);
   }
}
