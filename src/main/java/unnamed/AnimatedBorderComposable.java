/*
 * Renders one lazy-list item as a quiz banner. It is invoked with a LazyItemScope, a Composer and
 * a change bitmask. It records whether the scope changed and skips the body when the composer
 * allows. Otherwise it builds two no-argument callbacks that apply the stored start and end
 * functions to the shape, caching each in the composition until its function or the shape changes.
 * It passes them, with a padded and scope-adjusted modifier, to QuizBanner and then calls
 * SpringAnimation on the same scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class AnimatedBorderComposable implements Function3 {

    public final QuizDescription shape;

    public final Function1 startState;

    public final Function1 endState;

    public AnimatedBorderComposable(QuizDescription shape, Function1 startState, Function1 endState) {
        this.shape = shape;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When bits 1-2 (mask 6) carry nothing about the scope, the composer is asked, and 4
        // (changed) or 2 (unchanged) is ORed in so the skip test below has a definite answer.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Masking with 0x13 keeps bits 1, 2 and 16, and the result equals 18 only when 2 and 16
        // are set and 1 is clear. Example: changed=18 gives 18, so the body may be skipped;
        // changed=20 gives 16, so it runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Function1 start = this.startState;
            boolean startChanged = composer.changed(start);
            QuizDescription shape = this.shape;
            // The non-short-circuit | makes both changed calls run every time, so each one
            // consumes its own slot.
            boolean startInvalid = startChanged | composer.changed(shape);
            Object startValue = composer.rememberedValue();
            Object empty = Empty.SLOT;
            // The start callback is rebuilt only when an input changed or the slot is still empty;
            // otherwise the same instance is reused across recompositions.
            if (startInvalid || startValue == empty) {
                startValue = new BoundAction(start, shape, 0);
                composer.updateRememberedValue(startValue);
            }

            Function0 onStart = (Function0) startValue;
            Function1 end = this.endState;
            boolean endInvalid = composer.changed(end) | composer.changed(shape);
            Object endValue = composer.rememberedValue();
            if (endInvalid || endValue == empty) {
                // The tag 1 separates this callback from the start one, which was built with tag 0
                // over the same shape.
                endValue = new BoundAction(end, shape, 1);
                composer.updateRememberedValue(endValue);
            }

            Function0 onEnd = (Function0) endValue;
            float padding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            OnboardingScreens.QuizBanner(shape, onStart, onEnd, AnchorTypes.applyScope(scope, ComposeUtilsKt.paddingSymmetricOptional(ComposeUtilsKt.paddingSymmetric(Modifier.Companion, padding, 0.0F), 0.0F, 8.0F, 1)), composer, 0);
            ComposableHelpers.SpringAnimation(scope, composer);
        } else {
            // On a skip, the composer jumps past this group and keeps what it emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
