/*
 * Composable body that draws a row of segmented sign-in buttons: ID, phone number and, optionally,
 * sign-in token. The button matching the stored SignInMethod is highlighted. Only instances built
 * by the SignInMethod constructor render; the contact-name constructor sets variant 0, and
 * invoking that instance throws. Each button's click callback is remembered in the composition and
 * rebuilt when the action function changes. All buttons share one enabled state and the vertical
 * insets of the shared content padding.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ChatStartButtonsLambda implements Function3 {
    /**
     * Chooses the invoke branch: 0 from the contact-name constructor, 1 from the sign-in
     * constructor.
     */
    public final int variant;
    /**
     * Holds the contact name for variant 0 and the currently selected SignInMethod for variant 1;
     * invoke casts it to match.
     */
    public final Object argument;
    public final UnaryFunction onAction;
    /**
     * For variant 1, true adds the third, token button and raises the segment count from 2 to 3.
     */
    public final boolean primaryFlag;
    /**
     * For variant 1, true disables every button at once.
     */
    public final boolean secondaryFlag;

    public ChatStartButtonsLambda(final UnaryFunction onAction, final String contactName, final boolean videoEnabled, final boolean voiceEnabled) {
        this.variant = 0;
        this.argument = contactName;
        this.onAction = onAction;
        this.primaryFlag = videoEnabled;
        this.secondaryFlag = voiceEnabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object empty = ComposerDefaults.EMPTY;
        final UnaryFunction onAction = this.onAction;
        final Object argument = this.argument;
        switch (variant) {
            case 0: {
                // Variant 0 has no rendering branch, so invoking it fails immediately.
                throw new IllegalStateException("ChatStartButtonsLambda kind 0");
            }
            default: {
                final SignInMethod selected = (SignInMethod) argument;
                final SegmentedRowScope scope = (SegmentedRowScope) o;
                final Composer composer = (Composer) o2;
                // These are change bits for the scope argument. When bits 0x2 and 0x4 are both
                // clear, the scope is compared here: 4 is set if it changed, 2 if not.
                int changed = (Integer) o3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The first argument is false only when the masked bits equal 18, meaning 0x2 and
                // 0x10 are set and 0x1 is clear. In that case the composer may skip the body.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    final boolean showToken = this.primaryFlag;
                    final int count;
                    if (showToken) {
                        // This count is passed to itemShape so each button is shaped for its
                        // position among 3 segments with the token button, or 2 without it.
                        count = 3;
                    } else {
                        count = 2;
                    }
                    final boolean idSelected = selected == SignInMethod.GarvivelID;
                    final boolean idChanged = composer.changed(onAction);
                    Object idCallback = composer.rememberedValue();
                    // The callback is rebuilt when onAction changed or nothing is remembered yet,
                    // so a click always reaches the current action function.
                    if (idChanged || idCallback == empty) {
                        idCallback = new ActionCallback(6, onAction);
                        composer.updateRememberedValue(idCallback);
                    }
                    final Function0 onIdClick = (Function0) idCallback;
                    final ButtonStyleValues style = SegmentedButtonStyle.DEFAULT;
                    final ItemShape idShape = SegmentedButtons.itemShape(0, count, composer);
                    // A single flag enables or disables all the buttons together.
                    final boolean enabled = !this.secondaryFlag;
                    final PaddingValues padding = SegmentPaddings.CONTENT;
                    padding.getClass();
                    final float idTop = PaddingCalculator.top(padding);
                    final float idBottom = PaddingCalculator.bottom(padding);
                    // Horizontal padding is fixed at 2, while top and bottom come from the shared
                    // content padding; each button repeats this.
                    final FixedPadding idPadding = new FixedPadding(2.0F, idTop, 2.0F, idBottom);
                    // Only the scope's change bits are forwarded to each button call.
                    final int scopeChanged = changed & 0xe;
                    SegmentedButtons.button(scope, idSelected, onIdClick, idShape, null, enabled, idPadding, SignInLabels.idIcon, SignInLabels.idLabel, composer, scopeChanged, 360);
                    final boolean phoneSelected = selected == SignInMethod.PhoneNumber;
                    final boolean phoneChanged = composer.changed(onAction);
                    Object phoneCallback = composer.rememberedValue();
                    if (phoneChanged || phoneCallback == empty) {
                        phoneCallback = new ActionCallback(7, onAction);
                        composer.updateRememberedValue(phoneCallback);
                    }
                    final Function0 onPhoneClick = (Function0) phoneCallback;
                    // Index 1 of count places the phone button second, which is also the last
                    // segment when count is 2.
                    final ItemShape phoneShape = SegmentedButtons.itemShape(1, count, composer);
                    final float phoneTop = PaddingCalculator.top(padding);
                    final float phoneBottom = PaddingCalculator.bottom(padding);
                    final FixedPadding phonePadding = new FixedPadding(2.0F, phoneTop, 2.0F, phoneBottom);
                    final ComposableContent phoneLabel = SignInLabels.phoneLabel;
                    SegmentedButtons.button(scope, phoneSelected, onPhoneClick, phoneShape, null, enabled, phonePadding, SignInLabels.phoneIcon, phoneLabel, composer, scopeChanged, 360);
                    if (showToken) {
                        // Distinct replace-group keys for the shown and hidden token cases keep
                        // the composition's group structure consistent when showToken flips
                        // between recompositions.
                        composer.startReplaceGroup(-1054984959);
                        final boolean tokenSelected = selected == SignInMethod.SignInToken;
                        final boolean tokenChanged = composer.changed(onAction);
                        Object tokenCallback = composer.rememberedValue();
                        if (tokenChanged || tokenCallback == empty) {
                            tokenCallback = new ActionCallback(8, onAction);
                            composer.updateRememberedValue(tokenCallback);
                        }
                        final Function0 onTokenClick = (Function0) tokenCallback;
                        // The fixed count of 3 matches count in this branch, because showToken is
                        // true here.
                        final ItemShape tokenShape = SegmentedButtons.itemShape(2, 3, composer);
                        final float tokenTop = PaddingCalculator.top(padding);
                        final float tokenBottom = PaddingCalculator.bottom(padding);
                        final FixedPadding tokenPadding = new FixedPadding(2.0F, tokenTop, 2.0F, tokenBottom);
                        final ComposableContent tokenLabel = SignInLabels.tokenLabel;
                        SegmentedButtons.button(scope, tokenSelected, onTokenClick, tokenShape, null, enabled, tokenPadding, SignInLabels.tokenIcon, tokenLabel, composer, scopeChanged, 360);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1655830252);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When nothing needs redrawing, the composer skips the rest of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ChatStartButtonsLambda(final boolean showToken, final SignInMethod selected, final UnaryFunction onAction, final boolean disabled) {
        this.variant = 1;
        this.primaryFlag = showToken;
        this.argument = selected;
        this.onAction = onAction;
        this.secondaryFlag = disabled;
    }
}
