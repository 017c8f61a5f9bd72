/*
 * Composable text content that shows one label, chosen by `kind`. Kind 0 shows the `garvivel_id`
 * string resource, kind 1 shows `new_group_hint`, and any other kind shows a fixed literal. The
 * text is drawn in the accent color while the scope's progress is above zero, and in the stored
 * `color` otherwise. If the composer reports nothing has changed, the content is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class PlaceholderTextContent implements Function3 {
    public final int kind;
    /**
     * Color used whenever `progress()` is zero or below.
     */
    public final long color;

    public PlaceholderTextContent(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to `Scope11` before the switch, because every branch reads
        // its progress.
        Scope11 scope11 = (Scope11) obj;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Fails with `NullPointerException` when the scope is null.
                scope11.getClass();
                // When bits 1–2 (mask 6) are clear, the caller gave no change state for the scope.
                // It is then asked of the composer: 4 is ORed in if the scope changed, 2 if it
                // stayed the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope11) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. A value of 18 (2|16) gives 18 and passes false as
                // the first argument, so the body can be skipped. A value of 4 gives 0 and passes
                // true. Bit 0 is passed separately.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Text.show(ResourceUtils.getString(R.string.garvivel_id, composer), null, 0L, null,
                            scope11.progress() > 0.0f ? ColorValue.ACCENT : this.color, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                } else {
                    // Skips the rest of this group when execution is not needed.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope11.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(scope11) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Text.show(ResourceUtils.getString(R.string.new_group_hint, composer), null, 0L, null,
                            scope11.progress() > 0.0f ? ColorValue.ACCENT : this.color, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope11.getClass();

                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.changed(scope11) ? 4 : 2;
                }

                if (composer.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    // Every kind other than 0 and 1 lands here and shows a hard-coded string
                    // instead of a resource.
                    Text.show("device token", null, 0L, null,
                            scope11.progress() > 0.0f ? ColorValue.ACCENT : this.color, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
