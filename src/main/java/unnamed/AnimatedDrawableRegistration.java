/*
 * Registers animation start and end callbacks on a drawable from inside a coroutine. create copies
 * the drawable and both callbacks into a fresh instance tied to a new completion. invoke builds
 * that copy and runs its body straight away, which wraps the two callbacks in one adapter and
 * attaches it to the drawable as an animated drawable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class AnimatedDrawableRegistration extends SuspendBlock implements Function2 {
    public final Drawable drawable;
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimatedDrawableRegistration(Drawable drawable, Function0 callback2, Function0 callback22, CoroutineContinuation continuation) {
        super(2, continuation);
        this.drawable = drawable;
        this.onStart = callback2;
        this.onEnd = callback22;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope launchScope = (CoroutineScope) scope;
        // The scope is cast but create ignores it, so each call gets its own continuation while
        // sharing the captured drawable and callbacks.
        AnimatedDrawableRegistration registration = (AnimatedDrawableRegistration) create((CoroutineContinuation) continuation, launchScope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        registration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        return new AnimatedDrawableRegistration(this.drawable, onStart, onEnd, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        DrawableCasts.asAnimated(this.drawable).registerAnimationCallback(new AnimationCallbackAdapter(this.onStart, this.onEnd));
        return UnitValue.INSTANCE;
    }
}
