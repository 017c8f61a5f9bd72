/*
 * Holds unrelated Compose and Android helpers: a fixed-text sheet saying a child can create an
 * account alone, one option of a two-segment button row, thin readers over KeyEvent, a remembered
 * child signup state, and an accessibility source setter. The composables follow the Compose
 * calling convention, taking a Composer plus bitmasks that record which arguments changed so
 * unchanged calls can be skipped. The key helpers translate Android values into another code
 * space: key codes go through KeyCodes and actions map to small numbers.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.chip.Chip;
import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.Month;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.retain.RetainKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import kotlin.jvm.functions.Function0;

public abstract class ChildAccountKt {
    public static final void showChildAccountDialog(Function0 callback2, Composer composer) {
        // getClass acts as a null check, so a null callback throws here before the sheet is built.
        callback2.getClass();
        ComposeWidgets.TitledActionSheet("Votre enfant est assez grand pour créer son compte lui même", "Il pourra créer son compte depuis l'application en l'installant sur son appareil.", Icons.getChildIcon(), 0L, new DialogButton(ResourceUtils.loadString(R.string.ok, composer), false, null, 14), null, callback2, null, null, composer, 54, 872);
    }

    public static final void ShowBanner(SingleChoiceSegmentedButtonRowScope model, int i, String str, Painter quizItem, boolean z, Function0 callback2, Composer composer, int i2) {
        int i3;
        composer.startRestartGroup(1779833953);
        // Each three-bit slot of i2 describes one parameter; when the caller left a slot 0, the
        // composer is asked and the slot set to changed or unchanged. Example: a changed model
        // puts 4 in the first slot, an unchanged one puts 2.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(model) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            // Bit 4096 in i2 switches the painter check from value comparison to changedInstance.
            i3 |= ((i2 & 4096) == 0 ? composer.changed(quizItem) : composer.changedInstance(quizItem)) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changedInstance(callback2) ? 131072 : 65536;
        }
        // 74898 is the unchanged bit of all six slots (2+16+128+1024+8192+65536); the body may
        // only be skipped when every one of them is set and bit 0 is clear.
        if (!composer.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // itemShape gets index i out of a count of 2. The icon lambda draws the painter and
            // the label lambda shows str. The final mask keeps the model slot and shifts the
            // selected and callback slots down by 9 bits into positions 1 and 2.
            SegmentedButtonKt.SegmentedButton(model, z, callback2, SegmentedButtonDefaults.INSTANCE.itemShape(i, 2, null, composer, 0, 4), null, false, null, null, null, null, (Function2) ComposeLambdaFactory.rememberLambda(652117626, new RequestInitializer(19, quizItem), composer), (Function2) ComposeLambdaFactory.rememberLambda(1869571272, new StringBoundLambda(str, 25, (byte) 0), composer), composer, (i3 & 14) | ((i3 >> 9) & 112) | ((i3 >> 9) & 896), 0, 504);
        }
        // A non-null scope gets a ShowBannerRestart holding all arguments, so this banner can be
        // recomposed alone later.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ShowBannerRestart(model, i, str, quizItem, z, callback2, i2));
        }
    }

    public static final long getKeyId(KeyEvent keyEvent) {
        return KeyCodes.fromNativeCode(keyEvent.getKeyCode());
    }

    public static final int getKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and any other action to 0.
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    public static final int getUnicodeChar(KeyEvent keyEvent) {
        return keyEvent.getUnicodeChar();
    }

    public static final boolean hasAlt(KeyEvent keyEvent) {
        return keyEvent.isAltPressed();
    }

    public static final boolean hasCtrl(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean hasMeta(KeyEvent keyEvent) {
        return keyEvent.isMetaPressed();
    }

    public static final boolean hasShift(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }

    public static final ChildSignupState rememberChildSignupState(boolean z, Gender gender, LocalDate localDate, String str, String str2, Composer composer, int i) {
        // Bits 16 and 8 of i mark str2 and str as omitted, and each omitted string is replaced by
        // an empty one.
        if ((i & 16) != 0) {
            str2 = "";
        }
        if ((i & 8) != 0) {
            str = "";
        }
        TextFieldState firstNameField = TextFieldStates.rememberTextField(str, composer, 0, 2);
        TextFieldState lastNameField = TextFieldStates.rememberTextField(str2, composer, 0, 2);
        // The factory is rebuilt when gender, date or either field state changes. A null gender is
        // keyed as -1 so it differs from every ordinal. z is not part of the key, so a change to z
        // alone reuses the old factory.
        boolean changed = composer.changed(gender == null ? -1 : gender.ordinal()) | composer.changed(localDate) | composer.changed(firstNameField) | composer.changed(lastNameField);
        Object v = composer.rememberedValue();
        if (changed || v == Empty.EMPTY) {
            v = new ChildSignupStateFactory(z, gender, localDate, firstNameField, lastNameField);
            composer.updateRememberedValue(v);
        }
        // The remembered factory goes to retain, keyed by the hash of the ChildSignupState class
        // name.
        return (ChildSignupState) RetainKt.retain(ChildSignupState.class.getName().hashCode(), (Function0) v, composer, 0);
    }

    public static final void setEventSource(AccessibilityEvent accessibilityEvent, Chip chip, int i) {
        accessibilityEvent.setSource(chip, i);
    }
}
