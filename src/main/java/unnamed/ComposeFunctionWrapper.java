/*
 * Stores a target, two arguments and a flags int, and on invoke forwards them with the Composer to
 * one of two composable calls chosen by variant. Variant 1 calls bindEffectPair on a RequestState
 * with two Function1 actions. Variant 2 calls a stored ComposableLambda with both arguments. Any
 * other variant throws.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeFunctionWrapper implements SuspendFunction2 {
   // Selects which composable invoke() forwards the stored arguments to.
   public final int variant;
   public final Object reference;
   public final int item;
   public final Object provider;
   public final Object selectedState;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      int flags = this.item;
      Object second = this.selectedState;
      Object first = this.reference;
      Unit result = Unit.INSTANCE;
      Object target = this.provider;
      switch(variant) {
      case 1: {
         RequestState panel = (RequestState)target;
         Function1 firstAction = (Function1)first;
         Function1 secondAction = (Function1)second;
         Composer composer = (Composer)composerArg;
         // Here bit 1 is set before ChangedFlags.update, while variant 2 below sets it after.
         CommonUtilsKt.bindEffectPair(panel, firstAction, secondAction, composer, ChangedFlags.update(flags | 1));
         return result;
      }
      case 2: {
         ComposableLambda lambda = (ComposableLambda)target;
         Composer composer = (Composer)composerArg;
         lambda.invoke(first, second, composer, ChangedFlags.update(flags) | 1);
         return result;
      }
      default:
         // Any variant other than 1 or 2, including 0, ends here and reports the number.
         throw new IllegalStateException("ComposeFunctionWrapper kind " + variant);
      }
   }

   /**
    * content goes in the first slot and modifier in the second, the order in which invoke passes
    * them on.
    */
   public ComposeFunctionWrapper(Object target, Modifier modifier, SuspendFunction2 content, int flags, int variant) {
      super();
      this.variant = variant;
      this.provider = target;
      this.selectedState = modifier;
      this.reference = content;
      this.item = flags;
   }

   public ComposeFunctionWrapper(int flags, int variant, Object target, Object first, Object second) {
      super();
      this.variant = variant;
      this.provider = target;
      this.reference = first;
      this.selectedState = second;
      this.item = flags;
   }
}
