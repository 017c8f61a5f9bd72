/*
 * Implements AnimationHost with no behavior: the void methods do nothing, and each method that
 * returns a PendingResult hands back one built from a fixed value. Those values are NULL_RESULT,
 * ActionResult(false), an empty list or a new PlaceholderResult. currentState returns null, so
 * callers of this host must accept a null Config.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import java.util.ArrayList;
import java.util.Collections;

public final class NoOpAnimationHost implements AnimationHost {
    @Override
    public final void reset() {
    }

    @Override
    public final void attach(ConfigBuilder builder) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final PendingResult animateFloat(float value) {
        return ImmediateResult.NULL_RESULT;
    }

    @Override
    public final void bindState(Config store) {
    }

    @Override
    public final PendingResult animateFloatTarget(float value) {
        return ImmediateResult.NULL_RESULT;
    }

    @Override
    public final void setLayer(int layer) {
    }

    @Override
    public final void setListener(ConfigApplier listener) {
    }

    @Override
    public final PendingResult animateService(ServiceFactory2 serviceFactory2) {
        return Results.immediate(new ActionResult(false));
    }

    @Override
    public final PendingResult animateList(ArrayList list, int duration, int delay) {
        return Results.immediate(Collections.EMPTY_LIST);
    }

    @Override
    public final PendingResult setEnabled(boolean enabled) {
        return ImmediateResult.NULL_RESULT;
    }

    @Override
    public final Config currentState() {
        return null;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final PendingResult createPlaceholder(int value) {
        return Results.immediate(new PlaceholderResult());
    }
}
