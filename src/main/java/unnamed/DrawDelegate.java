/*
 * Compose modifier node that caches a draw result. On the first draw after a reset, it runs the
 * draw block under state observation to fill drawResult. Later draws reuse that result until
 * attach, reset, invalidation, start or a change in an observed read clears it. Each clear also
 * invalidates the layer so that a new draw pass happens.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class DrawDelegate extends Modifier.Node implements ObservingNode, DrawNode, ViewCallback {
   public boolean drawn;
   public final DrawCache drawResult;
   public Function1 drawable;

   public DrawDelegate(DrawCache drawResult, Function1 painter) {
      this.drawResult = drawResult;
      this.drawable = painter;
      // The cache keeps a back-reference to this node.
      drawResult.owner = this;
   }

   @Override
   public final void onAttach() {
      this.reset();
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onReset() {
      this.reset();
   }

   @Override
   public final void onInvalidated() {
      this.reset();
   }

   @Override
   public final void onStart() {
      this.reset();
   }

   /**
    * Clearing both the flag and the cached result makes the next onEvent rebuild the result
    * instead of drawing a stale one.
    */
   public final void reset() {
      this.drawn = false;
      this.drawResult.result = null;
      ResourceHelpers.invalidateLayer(this);
   }

   @Override
   public final Density getDensity() {
      return ViewModelScopes.requireLayoutNode(this).density;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return ViewModelScopes.requireLayoutNode(this).layoutDirection;
   }

   @Override
   public final long getSize() {
      return ComposeLambdaFactory.toSize(ViewModelScopes.requireCoordinator(this, 4).measuredSize);
   }

   @Override
   public final void onObservedReadsChanged() {
      this.reset();
   }

   @Override
   public final void onEvent(DrawScope drawScope) {
      if (!this.drawn) {
         // The result is cleared before the observed block runs, so only a value set during this
         // run passes the check below. If the block never sets it, an IllegalState error is
         // thrown.
         this.drawResult.result = null;
         SignInScreenKt.observeStateChanges(this, new SwitchTask(10, this, this.drawResult));
         if (this.drawResult.result == null) {
            throw AnchorTypes.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         // drawn stays true until reset, so later frames skip observation and only invoke the
         // cached lambda.
         this.drawn = true;
      }

      Bridge result = this.drawResult.result;
      Objects.requireNonNull(result);
      ((Function1)result.target).invoke(drawScope);
   }
}
