/*
 * Builds a Compose modifier for a Subscription2-backed piece of content, run as a Function3 that
 * takes the incoming Modifier, the Composer and an Integer. Inside one replace group it remembers
 * two mutable states, a derived state, a coroutine scope and a size observer, each created once on
 * the first composition. It also remembers three callbacks that are rebuilt whenever the
 * subscription or the enter or exit transform changes. It then appends a ComposeScreenContent that
 * carries the owner action, sizeSpec, paddingSpec, those callbacks and an enabled flag. The
 * enabled flag is true when the derived value is true or the action is not running.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class AnimatedContentLambda implements Function3 {

    /**
     * Its owner field is the action whose running state feeds the enabled flag, and its key seeds
     * the derived state.
     */
    public final Subscription2 animatorOwner;
    public final MutableInteractionSource sizeSpec;
    public final ChainedStep paddingSpec;
    public final Function1 enterTransform;
    public final Function0 exitTransform;

    public AnimatedContentLambda(Subscription2 animatorOwner, MutableInteractionSource sizeSpec, ChainedStep paddingSpec, Function1 enterTransform, Function0 exitTransform) {
        this.animatorOwner = animatorOwner;
        this.sizeSpec = sizeSpec;
        this.paddingSpec = paddingSpec;
        this.enterTransform = enterTransform;
        this.exitTransform = exitTransform;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Subscription2 subscription = this.animatorOwner;
        CoroutineAction2 action = subscription.owner;
        Modifier modifier = (Modifier) object;
        Composer composer = (Composer) object2;
        ((Integer) object3).getClass();
        modifier.getClass();
        // This group must be closed by the endReplaceGroup call just before the return, on every
        // path through the method.
        composer.startReplaceGroup(231415144);
        // rememberedValue reads slots in call order, so the sequence of remember blocks below must
        // stay the same across recompositions. The Empty.defaultSpacing sentinel means the slot
        // holds nothing yet.
        Object o = composer.rememberedValue();
        Object empty = Empty.defaultSpacing;

        if(o == empty) {
            // The first state starts as the boxed value 0L, and the second starts as a PackedPoint
            // of 0L.
            o = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SelectorOffset.box(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(o);
        }

        cf8 state0_withLast = (cf8) o;
        Object obj1 = composer.rememberedValue();
        if(obj1 == empty) {
            obj1 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedPoint(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(obj1);
        }

        cf8 state1 = (cf8) obj1;
        Object obj2 = composer.rememberedValue();
        if(obj2 == empty) {
            Object startKey = subscription.key;
            startKey.getClass();
            // The derived state is built only when its slot is empty, so a later change of
            // subscription does not rebuild it with the new key and action.
            DeferredTask task = new DeferredTask(4, startKey, action);
            obj2 = StateDerivations.derived(task);
            composer.updateRememberedValue(obj2);
        }

        TextLayoutProvider compute = (TextLayoutProvider) obj2;
        Object obj3 = composer.rememberedValue();
        if(obj3 == empty) {
            obj3 = BlurEffectKt.rememberScope(composer);
            composer.updateRememberedValue(obj3);
        }

        CoroutineScope composeScope = (CoroutineScope)obj3;
        Object obj4 = composer.rememberedValue();
        if(obj4 == empty) {
            obj4 = new DispatchedLambda(9, state0_withLast, state1);
            composer.updateRememberedValue(obj4);
        }

        Modifier sizedModifier = CoroutineAdapters.observe(modifier, (Function1)obj4);
        // Example: a derived value of false with a running action gives false; a derived value of
        // false with a stopped action gives true.
        boolean z = ((Boolean)compute.getValue()).booleanValue() || !action.isRunning();

        // The bitwise | is used instead of || so that every changed() call runs and records its
        // input on each composition.
        boolean z2 = composer.changedInstance(composeScope) | composer.changed(subscription);
        Function1 enter = this.enterTransform;
        z2 |= composer.changed(enter);
        Object obj5 = composer.rememberedValue();

        // The block runner is rebuilt when the scope, the subscription or the enter transform
        // changes, and on the first composition.
        if(z2 || obj5 == empty) {
            obj5 = new MultiTaskRunner(composeScope, enter, subscription, state0_withLast, state1, 11);
            composer.updateRememberedValue(obj5);
        }

        Function1 blockAction = (Function1)obj5;
        boolean z3 = composer.changed(subscription);
        Function0 exit = this.exitTransform;
        z3 |= composer.changed(exit);

        Object obj6 = composer.rememberedValue();
        // The exit task is rebuilt when the subscription or the exit transform changes.
        if(z3 || obj6 == empty) {
            obj6 = new DeferredTask(3, subscription, exit);
            composer.updateRememberedValue(obj6);
        }

        Function0 task4 = (Function0)obj6;
        boolean z4 = composer.changed(subscription);
        Object obj7 = composer.rememberedValue();
        // The request operation depends only on the subscription.
        if(z4 || obj7 == empty) {
            obj7 = new RequestInitializer(2, subscription);
            composer.updateRememberedValue(obj7);
        }

        SuspendFunction2 requestOperation = (SuspendFunction2)obj7;
        sizedModifier.getClass();
        ChainedStep paddingSpec = this.paddingSpec;
        paddingSpec.getClass();
        blockAction.getClass();
        task4.getClass();
        requestOperation.getClass();
        Modifier result = ComposeNode.applyModifier(sizedModifier, new ComposeScreenContent(action, sizeSpec, task4, z, paddingSpec, blockAction, requestOperation));
        composer.endReplaceGroup();
        return result;
    }
}
