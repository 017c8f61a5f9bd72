/*
 * Composable content for SchoolPickerActivity, with kind choosing one of two bodies. Kind 1 wraps
 * a kind 0 instance in ComposeUtils.supportedRegions. Kind 0 lays out AppScaffold with insets from
 * the current WindowInsetsHolder, and uses ScreenContentLambda5(19, activity) as its content. Both
 * bodies call skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class SchoolPickerComposable implements Function2 {
    public final int kind;
    public final SchoolPickerActivity activity;

    public SchoolPickerComposable(SchoolPickerActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SchoolPickerActivity activity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The first argument is false only when the low two bits of the changed mask equal
                // 2. shouldExecute uses it, together with the low bit, to decide whether to run or
                // skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.startReplaceGroup(-1009076094);
                    WindowInsets start = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
                    WindowInsets end = WindowInsetsHolder.Companion.current(composer, 0).getDisplayCutout();
                    // System bars and the display cutout are combined, and the IME insets are
                    // removed, before the result is passed to AppScaffold.
                    WindowInsets holder = WindowInsetsKt.union(start, end);
                    WindowInsets center = WindowInsetsHolder.Companion.current(composer, 0).getIme();
                    center.getClass();
                    AppScaffoldKt.AppScaffold(0L, 0L, WindowInsetsKt.exclude(holder, center), null, ComposeLambdaFactory.composableLambda(1740079352, new ScreenContentLambda5(19, activity), composer), composer, 24576, 11);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-975464251, new SchoolPickerComposable(activity, 0), composer2), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0 or 1 fails with IllegalStateException naming the kind.
                throw new IllegalStateException("SchoolPickerComposable kind " + i);
        }
    }
}
