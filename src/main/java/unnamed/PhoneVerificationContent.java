/*
 * Column content for phone verification: a prompt naming the phone number, the phone row from
 * InviteUi.showBadge, the code field, an optional centered element while progress shows, and
 * verify and revert buttons, separated by weighted spacers. All inputs come from the constructor,
 * and invoke lays them out in the given column scope.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class PhoneVerificationContent implements Function3 {
    public final boolean codeSent;
    public final CodeInputState modifier;
    /**
     * Given to CodeField.show with the code input state; the revert button uses revertState
     * instead.
     */
    public final Function1 onRevert;
    public final PhoneNumberState phone;
    public final boolean showProgress;
    public final Function0 verifyState;
    public final Function0 revertState;

    public PhoneVerificationContent(PhoneNumberState phoneState, boolean z, boolean z2, CodeInputState codeInputState, Function1 suspendAction6, Function0 callback2, Function0 callback22) {
        this.phone = phoneState;
        this.showProgress = z;
        this.codeSent = z2;
        this.modifier = codeInputState;
        this.onRevert = suspendAction6;
        this.verifyState = callback2;
        this.revertState = callback22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnLayoutScope scope = (ColumnLayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Alignment.Horizontal horizontalBias = DimensionTokens.VERTICAL_CENTER;
        // Unless the caller already set the scope bits (mask 6), this records 4 if the scope
        // instance changed and 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(scope) ? 4 : 2;
        }
        // (flags & 19) != 18 forces the body to run; e.g. flags 18 with bit 0 clear lets the
        // composer skip it.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            PhoneNumberState phoneState = this.phone;
            String title = ResourceUtils.loadFormattedString(R.string.settings_phone_verification_type_code, new Object[]{phoneState.number}, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long color = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
            Typography textStyles = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            textStyles.getClass();
            TextStyle textStyle = textStyles.getBodySmall();
            Modifier modifier3 = Modifier.Companion;
            TextView2.render(title, PaddingCalculator.padding(modifier3, 0.0f, 0.0f, 0.0f, 12, 7), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
            boolean z = this.showProgress;
            boolean z2 = this.codeSent;
            // The third argument is true only when no progress shows and no code was sent; e.g.
            // codeSent true gives false.
            InviteUi.showBadge(phoneState, PaddingCalculator.padding(ModifierUtils.fillWidth(modifier3, composer, 3), 0.0f, 0.0f, 0.0f, 12, 7), (z || z2) ? false : true, null, 0.0f, 0.0f, 0L, composer, 0);
            CodeField.show(this.modifier, this.onRevert, z2, null, composer, 0);
            // Weights 1 and 3 split the free height, putting a quarter of it above the progress
            // area and three quarters below it.
            Spacers.spacer(composer, ColumnLayoutScope.weight(1.0f, modifier3, true));
            // Distinct replace-group keys per branch insert or remove the element as a unit when
            // showProgress flips.
            if (z) {
                composer.startReplaceGroup(1639362326);
                ByteBufferUtils.show(0, 6, 0L, composer, ColumnLayoutScope.align(modifier3, horizontalBias));
            } else {
                composer.startReplaceGroup(-719302408);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, ColumnLayoutScope.weight(3.0f, modifier3, true));
            String verifyLabel = ResourceUtils.loadString(R.string.settings_phone_verification_btn, composer);
            // Verify is enabled only for a valid number with no progress showing; revert is
            // disabled only while progress shows.
            boolean z3 = phoneState.isValid() && !z;
            Modifier verifyModifier = ColumnLayoutScope.align(ModifierUtils.fillWidth(modifier3, composer, 3), horizontalBias);
            Function0 callback2 = this.verifyState;
            Buttons.primary(verifyLabel, callback2, verifyModifier, z3, composer, 0, 0);
            String revertLabel = ResourceUtils.loadString(R.string.settings_phone_verification_revert, composer);
            Modifier revertModifier = ColumnLayoutScope.align(modifier3, horizontalBias);
            Function0 callback22 = this.revertState;
            Buttons.secondary(revertLabel, callback22, revertModifier, !z, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
