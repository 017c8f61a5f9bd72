package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/*
 * ModifierFactory's instance part (its fields, constructor and invoke, the scrollable-modifier lambda it was as a
 * Function3), set aside: this file stays out of the build. ModifierFactory is R8's merge of
 * that lambda with static modifier helpers (materialize, n, buildModifier, composed) that stay in ModifierFactory.
 * Nothing creates a ModifierFactory (grep of "ModifierFactory(" over src and stubs, Java and Kotlin), and the lambda
 * needs ScrollAreaState, Direction, ScrollHandler, ScrollSemantics and Scrollables (copies of Compose foundation's
 * text-field scroller internals), missing. ModifierFactory's class line no longer names Function3.
 * The lines are ModifierFactory's own, unchanged.
 */
final class ModifierFactorySetAside {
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

      MutableState onDelta = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((Function1) rememberedDelta, composer, 0);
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
}
