/*
 * Coroutine block that, in its scope, launches two child coroutines. One runs a group animation
 * over the list with the first animatable, config and float state, and the other drives the offset
 * animatable. invoke creates a fresh copy bound to the given scope and runs it at once. If the
 * scope's context already holds the GUARD key, it signals an illegal state instead of launching.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SuspendLaunchAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from the object passed as the coroutine scope.
     */
    public Object scope;
    public final AnimatableState first;
    public final List items;
    public final ConfigHolder configState;
    public final FloatStateHolder second;
    public final AnimatableState offsetState;

    public SuspendLaunchAction(AnimatableState animatableState, List list, ConfigHolder configHolder, FloatStateHolder floatStateHolder, AnimatableState animatableState2, SuspendContinuation continuation) {
        super(2, continuation);
        this.first = animatableState;
        this.items = list;
        this.configState = configHolder;
        this.second = floatStateHolder;
        this.offsetState = animatableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        SuspendLaunchAction suspendLaunchAction = (SuspendLaunchAction) create((SuspendContinuation) obj2, taskScope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // invoke ignores what invokeSuspend returns and always returns Unit.
        suspendLaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        FloatStateHolder floatStateHolder = this.second;
        AnimatableState animatableState = this.offsetState;
        SuspendLaunchAction suspendLaunchAction = new SuspendLaunchAction(this.first, this.items, this.configState, floatStateHolder, animatableState, continuation);
        suspendLaunchAction.scope = obj;
        return suspendLaunchAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Small.throwOnFailure(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        // Both children are launched only while GUARD is absent. They run concurrently, and this
        // block returns Unit without waiting for them.
        if (taskScope.getCoroutineContext().get(ContextKeys.GUARD) == null) {
            CoroutineLauncher.launch(taskScope, null, null, new GroupAnimationBlock(this.first, this.items, this.configState, this.second, null), 3);
            CoroutineLauncher.launch(taskScope, null, null, new SuspendTaskRunner2(this.offsetState, null, 17), 3);
            return UnitValue.INSTANCE;
        }
        // Reached only when the context holds GUARD.
        Failures.illegalState();
        return null;
    }
}
