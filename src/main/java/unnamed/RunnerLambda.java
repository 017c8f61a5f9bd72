/*
 * Composable lambda that, whatever its variant, calls host.render with ChangedFlags.update(1) and
 * the passed composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RunnerLambda implements SuspendFunction2 {
   public final int variant;
   public final ComposableHost host;

   /**
    * The slot argument is not stored; only host and variant are kept.
    */
   public RunnerLambda(ComposableHost host, int slot, int variant) {
      this.variant = variant;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The incoming changed flags are never read; rendering always receives
      // ChangedFlags.update(1).
      int variant = this.variant;
      kotlin.Unit unit = UnitValue.INSTANCE;
      ComposableHost host = this.host;
      Composer composer = (Composer)composerArg;
      switch(variant) {
      case 0:
         host.render(ChangedFlags.update(1), composer);
         return unit;
      case 1:
         host.render(ChangedFlags.update(1), composer);
         return unit;
      default:
         host.render(ChangedFlags.update(1), composer);
         return unit;
      }
   }
}
