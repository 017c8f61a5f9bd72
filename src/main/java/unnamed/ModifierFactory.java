package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

/**
 * Builds the scrollable modifier for a scroll area from remembered scroll logic and semantics.
 */
public final class ModifierFactory {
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
