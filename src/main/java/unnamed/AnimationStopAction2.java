/*
 * A shared function object that stops the AnimationDrawable it receives and returns Unit. Its
 * constructor hands the base class a description of the wrapped stop() method.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import kotlin.jvm.functions.Function1;

public final class AnimationStopAction2 extends FunctionHandle implements Function1 {

    public static final AnimationStopAction2 INSTANCE = new AnimationStopAction2(1, AnimationDrawable.class, "stop", "stop()V", 0);

    public AnimationStopAction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an AnimationDrawable fails this cast with ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) o;
        drawable.stop();
        return UnitValue.INSTANCE;
    }
}
