/*
 * Captures the arguments of a ContentRenderer.render call, including the two long time values, so
 * the call can be replayed with a fresh Composer. invoke ORs 1 into the stored flags, passes them
 * through updateChangedFlags and calls the static render with the saved values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComponentRenderer implements Function2 {
   public final Modifier host;
   public final Function2 content;
   public final Function2 background;
   public final ComposableLambda padding;
   public final Function2 trailing;
   public final int size;
   public final long startTime;
   public final long endTime;
   public final Measurer motion;
   public final ComposableLambda colors;
   /**
    * Mask from the first call; the changed value handed to invoke is unboxed but ignored.
    */
   public final int flags;

   public ComponentRenderer(Modifier host, Function2 content, Function2 background, ComposableLambda padding, Function2 trailing, int size, long startTime, long endTime, Measurer motion, ComposableLambda colors, int flags) {
      this.host = host;
      this.content = content;
      this.background = background;
      this.padding = padding;
      this.trailing = trailing;
      this.size = size;
      this.startTime = startTime;
      this.endTime = endTime;
      this.motion = motion;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = this.flags;
      // For example, stored flags 4 become 5 before updateChangedFlags.
      changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      // Arguments keep the constructor's order, with the composer and the new mask last.
      ContentRenderer.render(this.host, this.content, this.background, this.padding, this.trailing, this.size, this.startTime, this.endTime, this.motion, this.colors, composer, changed);
      return Unit.INSTANCE;
   }
}
