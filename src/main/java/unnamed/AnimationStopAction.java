/*
 * Wraps AnimationDrawable.stop() as a one-argument function object: the shared STOP_ACTION
 * instance casts its argument to AnimationDrawable, stops it, and returns the unit value.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import kotlin.jvm.functions.Function1;

public final class AnimationStopAction extends ReflectedFunction implements Function1 {
   public static final AnimationStopAction STOP_ACTION = new AnimationStopAction(1, AnimationDrawable.class, "stop", "stop()V", 0);

   public AnimationStopAction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object target) {
      // Any argument that is not an AnimationDrawable throws ClassCastException here.
      AnimationDrawable p1 = (AnimationDrawable) target;
      p1.stop();
      return UnitValue.INSTANCE;
   }
}
