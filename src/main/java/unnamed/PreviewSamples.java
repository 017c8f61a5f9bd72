package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One class serves many small composable bodies; lambdaIndex picks which one invoke renders, so
 * each instance is fixed to a single body for its lifetime.
 */
public final class PreviewSamples implements SuspendFunction2 {
    /**
     * Values 0 to 28 select a case in invoke; any other value, including negatives, falls through
     * to the default search-icon body.
     */
    public final int lambdaIndex;

    public PreviewSamples(int i) {
        this.lambdaIndex = i;
    }

    /**
     * Contract for every branch: cast the two arguments to Composer and Integer, either emit
     * content or call skipToGroupEnd, and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = lambdaIndex;
        // Sentinel returned by rememberedValue when nothing is stored yet; every remember block
        // below compares against it by identity.
        Object emptySlot = Empty.EMPTY;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Always false, so the ternary in the shouldExecute calls reduces to the plain test of
        // whether the low two bits of changed differ from 2.
        boolean fallback = false;
        switch (index) {
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.parent_child_contact_empty_message, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.input_phone_is_self, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.country_picker_search_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show("This field is required", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Nothing is emitted when this body runs; it only honours the skip contract so
                    // the group stays balanced.
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Same as case 16: an empty body that still closes its group when skipped.
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.parent_welcome_share_contacts_no_matches, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // A single space rather than an empty string keeps the text line at its
                        // normal height.
                        TextView2.show(" ", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The emoji is two UTF-16 chars forming one code point; it is sized at 16
                        // sp so it does not follow the default text size.
                        TextView2.show("\ud83d\udca1", null, 0L, null, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Also reached for any unexpected lambdaIndex, so a bad index shows the search icon
            // instead of failing.
            default:
                throw new IllegalStateException("PreviewSamples kind " + index);
        }
    }
}
