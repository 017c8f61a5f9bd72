package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the country picker phone field that capture nothing, made once (the
 * Compose compiler's singletons holder). emptyPlaceholder fills the supporting-text slot with no
 * content, so the field keeps the slot's space when no hint is shown.
 */
public final class CountryPickerSingletons {
    public static final ComposableLambda emptyPlaceholder = ComposableLambdaKt.composableLambdaInstance("CountryPickerSingletons.emptyPlaceholder".hashCode(), false, new EmptySlot());

    private CountryPickerSingletons() {
    }

    /** The slot's content: emits no node, and skips when nothing forces it to run. */
    static final class EmptySlot implements Function2 {
        @Override
        public final Object invoke(Object arg1, Object arg2) {
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
