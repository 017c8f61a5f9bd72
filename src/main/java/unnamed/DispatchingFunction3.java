/*
 * Restart callback for three composable calls, chosen by kind. invoke casts its first argument to
 * the Composer and runs the chosen call again with the captured delegate and three values. It
 * ignores its own changed argument and instead turns the stored index into the flags passed on.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction3 implements SuspendFunction2 {
   public final int kind;
   public final Object delegate;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int index;

   public DispatchingFunction3(int index, int kind, Object delegate, Object first, Object second, Object third) {
      this.kind = kind;
      this.delegate = delegate;
      this.first = first;
      this.second = second;
      this.third = third;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      kotlin.Unit result = UnitValue.INSTANCE;
      int index = this.index;
      Object delegate = this.delegate;
      switch(kind) {
      case 0: {
         ContentSlot slot = (ContentSlot)delegate;
         Composer handle = (Composer)composer;
         // Here the low bit is set after updateChangedFlags. The other two branches OR 1 into
         // index before converting it.
         int flags = Flags.updateChangedFlags(index) | 1;
         slot.render(this.first, this.second, this.third, handle, flags);
         return result;
      }
      case 1:
         // Kind 1 expects a String, a Gender and a Function1 in first, second and third.
         UiHelpers.ShowContactAction((ObservedState)delegate, (String)this.first, (Gender)second, (Function1)third, (Composer)composer, Flags.updateChangedFlags(index | 1));
         return result;
      // Any kind other than 0 or 1 runs observeLifecycle, with the delegate cast to Boolean.
      default:
         UiSupport.observeLifecycle((Boolean)delegate, this.first, (LifecycleOwner)second, (Function1)third, (Composer)composer, Flags.updateChangedFlags(index | 1));
         return result;
      }
   }
}
