package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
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
import kotlin.jvm.functions.Function1;

/*
 * ChildAccountKt's set-aside static members. This file stays out of the build. ChildAccountKt is a
 * grab-bag holder (R8 merged the static members of several original classes into it); no file calls
 * or reads these members from live code, and each needs more than small mends:
 * - cachedValue: the missing CachedValue, whose content nothing shows here (LazyViewModelProvider's
 *   field of that name is another class's).
 * - versionForNumber: the missing CodeVersion (a QR code version table, VERSIONS), whose content
 *   nothing shows.
 * - ChildSignupForm (the child sign-up form): its callers are BotChatSupport.ProfileUpdateScreen (called only by
 *   DatePickerRenderer, which no file creates), ComposeUtils4.ParentChildEditScreen (called by no file) and its own
 *   restart lambda ChildSignupFormRestart. It needs more than small mends: its child note goes through
 *   ParentShareComposablesKt.showStatusText, whose status colors read the app's extended theme
 *   (Dimensions.INSTANCE as ExtendedTheme, Preferences.current(composer).highlight/accent container colors) and
 *   StringLambda, all missing, and nothing shows their content. It returns with its screens.
 * The lines below are ChildAccountKt's own, unchanged.
 */
final class ChildAccountKtSetAside {
    private ChildAccountKtSetAside() {
    }

    public static CachedValue cachedValue;

    /**
     * Valid numbers are 1 to 40, and each maps to VERSIONS[i - 1]; for example 1 maps to index 0.
     * Any other value fails the requirement.
     */
    public static CodeVersion versionForNumber(int i) {
        if (1 <= i && i < 41) {
            return CodeVersion.VERSIONS[i - 1];
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    /**
     * Signup form for a child's names, date of birth and, for a child, an extra section. Bit 2 of
     * i2 means modifier was not passed and bit 4 means z was not passed; these default to the root
     * modifier and true.
     */
    public static final void ChildSignupForm(final ChildSignupState childSignupState, Modifier modifier, boolean z, Composer composer, final int i, final int i2) {
        int i3;
        childSignupState.getClass();
        final MutableState lastName = childSignupState.lastName;
        MutableState firstName = childSignupState.firstName;
        final boolean isChild = childSignupState.isChild;
        composer.startRestartGroup(1652435842);
        if ((i & 6) == 0) {
            i3 = (composer.changed(childSignupState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // A defaulted parameter is marked 48 or 384, which counts as "unchanged", so it never
        // forces recomposition.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        // Mask 147 holds the changed bits for all three parameters; 146 means none of them
        // changed.
        if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier root = Modifier.Companion;
            if ((i2 & 2) != 0) {
                modifier2 = root;
            }
            if ((i2 & 4) != 0) {
                z = true;
            }
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy g = AlignmentFactory.columnPolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            // The 64-bit composite key is folded to an int by XORing its high half into its low
            // half, then stored on the node.
            long l = composer.getCompositeKeyHashCode();
            int i4 = (int) (l ^ (l >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier c = ComposeNode.materialize(composer, modifier2);
            Layout2.instance.getClass();
            composer.startReusableNode();
            // Create the column node on first composition, otherwise reuse the existing one; its
            // properties are set in either case.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.set(ComposeNodes.setMeasurePolicy, composer, g);
            PainterHelpers.set(ComposeNodes.setLocalMap, composer, localMap);
            PainterHelpers.set(ComposeNodes.setCompositeKeyHash, composer, Integer.valueOf(i4));
            PainterHelpers.commit(composer);
            PainterHelpers.set(ComposeNodes.setModifier, composer, c);
            // The leading section only appears when the state is not a child's. Both branches open
            // and close a group so the group structure stays balanced.
            if (!isChild) {
                composer.startReplaceGroup(-271191348);
                SegmentedRows.frame(Modifiers.fillWidth(PaddingCalculator.padding(root, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 3), 0.0f, (Function3) ComposeLambdaFactory.rememberLambda(-354763160, new GenderOptionsLambda(childSignupState, 0), composer), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-270270710);
                composer.endReplaceGroup();
            }
            FieldState fieldState = (FieldState) ((State) firstName).getValue();
            String stringResource;
            // Show "required" only while the field is MissingValue and its text is still empty.
            // Otherwise show the NamedFailure message, and an empty string means no error.
            if (fieldState instanceof MissingValue && childSignupState.getFirstNameText().length() == 0) {
                stringResource = ReflectionUtils.stringResource(-2086924279, R.string.core_first_name_required, composer, composer, false);
            } else {
                composer.startReplaceGroup(-270068280);
                composer.endReplaceGroup();
                FieldState value = (FieldState) ((State) firstName).getValue();
                NamedFailure namedFailure = value instanceof NamedFailure ? (NamedFailure) value : null;
                if (namedFailure != null) {
                    stringResource = namedFailure.message;
                    if (stringResource == null) {
                        stringResource = "";
                    }
                } else {
                    stringResource = "";
                }
            }
            TextFieldState firstNameField = childSignupState.firstNameField;
            Modifier c5 = PaddingCalculator.padding(Modifiers.fillWidth(root, composer, 3), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Object o = composer.rememberedValue();
            Object a = Empty.EMPTY;
            // The semantics object is created once per composition slot and reused on later
            // recompositions.
            if (o == a) {
                o = new FieldSemantics(2);
                composer.updateRememberedValue(o);
            }
            Modifier c2 = SemanticsModifierKt.semantics(c5, false, (Function1) o);
            // The field is shown as in error exactly when the error string is non-empty.
            SurfaceHelpers.drawSurface(firstNameField, c2, z, false, null, new TextFieldLabelPosition.Attached(), SignupFieldLabels.firstName, null, null, null, ComposeLambdaFactory.rememberLambda(-1632900984, new StringBoundLambda(stringResource, 26, (byte) 0), composer), stringResource.length() > 0, null, null, Keyboard.copy(Keyboard.copy(Keyboard.DEFAULT, 2, 0, 0, 124), 0, 0, 6, 119), null, null, null, null, null, composer, i3 & 896 | 1572864, 100663680, 0, 33214360);
            FieldState fieldState2 = (FieldState) ((State) lastName).getValue();
            String stringResource2;
            if (fieldState2 instanceof MissingValue && childSignupState.lastNameField.getText().length() == 0) {
                stringResource2 = ReflectionUtils.stringResource(-2086893240, R.string.core_last_name_required, composer, composer, false);
            } else {
                composer.startReplaceGroup(-269107063);
                composer.endReplaceGroup();
                FieldState value2 = (FieldState) ((State) lastName).getValue();
                NamedFailure namedFailure2 = value2 instanceof NamedFailure ? (NamedFailure) value2 : null;
                if (namedFailure2 != null) {
                    stringResource2 = namedFailure2.message;
                    if (stringResource2 == null) {
                        stringResource2 = "";
                    }
                } else {
                    stringResource2 = "";
                }
            }
            TextFieldState lastNameField = childSignupState.lastNameField;
            Modifier c8 = PaddingCalculator.padding(Modifiers.fillWidth(root, composer, 3), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                o1 = new FieldSemantics(3);
                composer.updateRememberedValue(o1);
            }
            Modifier c3 = SemanticsModifierKt.semantics(c8, false, (Function1) o1);
            SurfaceHelpers.drawSurface(lastNameField, c3, z, false, null, new TextFieldLabelPosition.Attached(), SignupFieldLabels.lastName, null, null, null, ComposeLambdaFactory.rememberLambda(1474551167, new StringBoundLambda(stringResource2, 27, (byte) 0), composer), stringResource2.length() > 0, null, null, Keyboard.copy(Keyboard.copy(Keyboard.DEFAULT, 2, 0, 0, 124), 0, 0, 6, 119), null, null, null, null, null, composer, i3 & 896 | 1572864, 100663680, 0, 33214360);
            String stringResource3 = "";
            // Same rule for the date of birth: "required" shows only while no date is set.
            if (childSignupState.getDateOfBirthError() instanceof MissingValue && childSignupState.getDateOfBirth() == null) {
                stringResource3 = ReflectionUtils.stringResource(-2086862196, R.string.core_date_of_birth_required, composer, composer, false);
            } else {
                composer.startReplaceGroup(-268140762);
                composer.endReplaceGroup();
                FieldState dateOfBirthError = childSignupState.getDateOfBirthError();
                NamedFailure namedFailure3 = dateOfBirthError instanceof NamedFailure ? (NamedFailure) dateOfBirthError : null;
                if (namedFailure3 != null) {
                    String message = namedFailure3.message;
                    if (message != null) {
                        stringResource3 = message;
                    }
                }
            }
            // The latest selectable date is three years before today. It is computed once and kept
            // for the life of the composition.
            Object obj = composer.rememberedValue();
            if (obj == a) {
                obj = LocalDate.now().minusYears(3L);
                composer.updateRememberedValue(obj);
            }
            LocalDate localDate = (LocalDate) obj;
            LocalDate dateOfBirth = childSignupState.getDateOfBirth();
            // (i3 & 14) == 4 means childSignupState itself changed, so the setter bound to it is
            // rebuilt.
            boolean changed = (i3 & 14) == 4;
            Object v = composer.rememberedValue();
            if (changed || v == a) {
                MethodReference setter = new MethodReference(1, childSignupState, ChildSignupState.class, "setDateOfBirth", "setDateOfBirth$coreui(Ljava/time/LocalDate;)V", 0, 12);
                composer.updateRememberedValue(setter);
                v = setter;
            }
            MethodReference callableRef = (MethodReference) v;
            String loadString = ResourceUtils.loadString(R.string.core_date_of_birth_label, composer);
            boolean z3 = stringResource3.length() > 0;
            LocalDate dateOfBirth2 = childSignupState.getDateOfBirth();
            // The earliest selectable date is 1900-01-01. The remembered bounds keep the first
            // values computed and are not recalculated.
            LocalDate of = LocalDate.of(1900, Month.JANUARY, 1);
            of.getClass();
            localDate.getClass();
            Object obj2 = composer.rememberedValue();
            if (obj2 == a) {
                obj2 = new DateBounds(localDate, of);
                composer.updateRememberedValue(obj2);
            }
            // The year range of the picker runs from 1900 to the year of the latest selectable
            // date.
            DateField.render(dateOfBirth, (Function1) callableRef, loadString, Modifiers.fillWidth(root, composer, 3), z, null, ComposeLambdaFactory.rememberLambda(5176325, new StringBoundLambda(stringResource3, 28, (byte) 0), composer), z3, dateOfBirth2, (DateBounds) obj2, new IntRange(1900, localDate.getYear()), 0, null, null, null, null, composer, 57344 & (i3 << 6) | 1572864, 63520);
            if (isChild) {
                composer.startReplaceGroup(-267361391);
                SegmentedRows.frame(Modifiers.fillWidth(root, composer, 3), 0.0f, (Function3) ComposeLambdaFactory.rememberLambda(1404353375, new GenderOptionsLambda(childSignupState, 1), composer), composer, 384);
                String loadString2 = ResourceUtils.loadString(R.string.core_child_gender_note, composer);
                ParentShareComposablesKt.showStatusText(StatusType.Info, loadString2, PaddingCalculator.padding(root, 0.0f, 4.0f, 0.0f, 0.0f, 13), null, composer, 390, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-266353302);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChildSignupFormRestart(childSignupState, modifier2, z, i, i2));
        }
    }
}
