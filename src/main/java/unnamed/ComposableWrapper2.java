/*
 * Adapts a two-argument composable lambda into a three-argument one with a receiver scope, so it
 * can be passed where Compose expects scoped content. Each invoke reads the Composer and the
 * changed flags, then either runs the content or skips the group; mode 1 runs the delegate through
 * ComposeHelpers.LabeledContent instead of calling it directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextFieldLabelScope;
import kotlin.Unit;

/**
 * Composable content lambdas with a receiver scope, by mode: 0 a text field label (receiver
 * TextFieldLabelScope), 1 a tab's content (ColumnScope) laid out as the tab label, 2 a lazy list
 * item (LazyItemScope).
 */
public final class ComposableWrapper2 implements Function3 {
    public final int mode;
    public final Function2 delegate;

    public ComposableWrapper2(int mode, Function2 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                TextFieldLabelScope scope = (TextFieldLabelScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // 17 masks the flag values 1 and 16. A result of exactly 16 means the arguments
                // are known to be unchanged and nothing forces a run, so with flags 16 the
                // composer may skip; flags 0 or 17 pass true and make the content run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    this.delegate.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope itemScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeHelpers.LabeledContent(this.delegate, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope contentScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Only this mode null-checks its scope, using getClass, before composing.
                contentScope.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    this.delegate.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
