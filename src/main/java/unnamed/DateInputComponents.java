/*
 * Builds a date entry text field in Compose. dateInputField remembers a DateInputFormat for the
 * state's locale and a DateTextFormatter built from the year range, selectable dates and three
 * error strings, then forwards to dateInputTextField with its change flags remapped.
 * dateInputTextField keeps the typed text in saveable state and derives an error message from it.
 * It also builds the change callback and semantics, draws an outlined text field, and launches two
 * effects, one tied to showDatePicker and one to selectedDateMillis. Each remembered object is
 * rebuilt only on first composition or when an input it captures is reported changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.Arrays;
import java.util.Locale;

public abstract class DateInputComponents {
    public static final PaddingValues contentPadding;

    static {
        // Shared padding applied around the full-width field in dateInputField.
        contentPadding = ComposeUtilsKt.paddingValuesFromSides(24.0F, 10.0F, 24.0F, 0.0F, 8);
    }

    public static final void dateInputField(
            Long selectedDateMillis,
            ValueCallback onDateChanged,
            DateInputState dateInputState,
            YearRange yearRange,
            DateFormatter selectableDates,
            ValueFilter dateFormatter,
            DateInputOptions dateInputOptions,
            SelectionController showDatePicker,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-432341251);
        // Each argument gets a pair of flags in changed8, the higher one when Composer reports it
        // changed and the lower one when not: 4 or 2 for selectedDateMillis, 32 or 16 for
        // onDateChanged, and so on up to 8388608 or 4194304 for showDatePicker.
        int changed1 = changed | (composer.changed(selectedDateMillis) ? 4 : 2);
        int changed2 = changed1 | (composer.changedInstance(onDateChanged) ? 32 : 16);
        int changed3 = changed2 | (composer.changedInstance(dateInputState) ? 256 : 128);
        int changed4 = changed3 | (composer.changedInstance(yearRange) ? 2048 : 1024);
        int changed5 = changed4 | (composer.changed(selectableDates) ? 16384 : 8192);
        int changed6 = changed5 | (composer.changed(dateFormatter) ? 131072 : 65536);
        int changed7 = changed6 | (composer.changed(dateInputOptions) ? 1048576 : 524288);
        int changed8 = changed7 | (composer.changed(showDatePicker) ? 8388608 : 4194304);

        // 4793490 is the sum of the eight lower flags, so with the mask 4793491 the body may be
        // skipped only when every argument reported unchanged and bit 0 is clear.
        if (!composer.shouldExecute((changed8 & 4793491) != 4793490, changed8 & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean localeChanged = composer.changed(dateInputState.locale);
            Object empty = Empty.defaultSpacing;

            Object o = composer.rememberedValue();
            // The DateInputFormat is created again only when the state's locale changes or nothing
            // has been remembered yet.
            if (localeChanged || o == empty) {
                o = dateInputState.createState(dateInputState.locale);
                composer.updateRememberedValue(o);
            }
            DateInputFormat drm = (DateInputFormat) o;

            String pattern = ResourceColorUtils.getString(R.string.m3c_date_input_invalid_for_pattern, composer);
            String year = ResourceColorUtils.getString(R.string.m3c_date_input_invalid_year_range, composer);
            String selectable = ResourceColorUtils.getString(R.string.m3c_date_input_invalid_not_allowed, composer);

            // 57344 covers the three bits of the selectableDates slot and 16384 is its changed
            // flag, so the formatter is rebuilt when that argument or the format changes.
            boolean invalid = (57344 & changed8) == 16384;
            invalid |= (composer.changed(drm));
            Object k = composer.rememberedValue();
            if (invalid || k == empty) {
                DateTextFormatter dtr = new DateTextFormatter(yearRange, dateFormatter, drm, selectableDates, pattern, year, selectable);

                composer.updateRememberedValue(dtr);
                k = dtr;
            }

            DateTextFormatter formatter = (DateTextFormatter) k;
            // The pattern text is upper-cased with Locale.ROOT so the result does not depend on
            // the default locale; it feeds both the label and the supporting text.
            String text = drm.text.toUpperCase(Locale.ROOT);

            String label = ResourceColorUtils.getString(R.string.m3c_date_input_label, composer);

            Modifier modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
            Modifier paddingValues = ComposeUtilsKt.applyPaddingValues(modifier, contentPadding);

            SuspendStateLambda lab = ComposableLambdaWithReceiver.rememberLambda(-752164549, new ComposeContent(9, label, text), composer);
            SuspendStateLambda sup = ComposableLambdaWithReceiver.rememberLambda(-1179434278, new StringBoundLambda(text, 8, (byte) 0), composer);

            Locale locale2 = dateInputState.locale;
            // Shifting by 3 moves the flags of the first three arguments up one slot because
            // dateInputTextField takes a modifier first; masks 112, 896 and 7168 keep only those
            // three slots.
            int bits = changed8 << 3;
            int value4 = bits & 112 | 221190 | bits & 896 | bits & 7168;
            // (changed8 >> 18) & 126 moves the flags of dateInputOptions and showDatePicker down
            // into the first two slots of the callee's second flag word.
            dateInputTextField(paddingValues, selectedDateMillis, onDateChanged, dateInputState, lab, sup, formatter, drm, locale2, dateInputOptions, showDatePicker, composer, value4, (changed8 >> 18) & 126);
        }

        // A non-null scope lets this group recompose on its own; the lambda calls dateInputField
        // again with the same arguments and the original changed value.
        ScopeUpdateScope sup2 = composer.endRestartGroup();
        if (sup2 != null) {
            sup2.updateScope(new DateInputField(selectedDateMillis, onDateChanged, dateInputState, yearRange, selectableDates, dateFormatter, dateInputOptions, showDatePicker, changed));
        }
    }

    public static final void dateInputTextField(
            Modifier modifier,
            Long selectedDateMillis,
            ValueCallback onDateChanged,
            DateInputState dateInputState,
            SuspendStateLambda label,
            SuspendStateLambda supportingText,
            DateTextFormatter dateFormatter,
            DateInputFormat drm,
            Locale locale,
            DateInputOptions dateInputOptions,
            SelectionController showDatePicker,
            Composer composer,
            int changed,
            int changed31
    ) {
        composer.startRestartGroup(1456309913);

        int changed2 = changed;
        // A slot is compared only when the caller left it zero; dateInputField already fills the
        // slots for selectedDateMillis, onDateChanged and dateInputState.
        if ((changed & 6) == 0) {
            changed2 |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= (composer.changed(selectedDateMillis) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed2 |= (composer.changedInstance(onDateChanged) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed2 |= (composer.changedInstance(dateInputState) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            changed2 |= (composer.changedInstance(label) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            changed2 |= (composer.changedInstance(supportingText) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            changed2 |= (composer.changed(0) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            changed2 |= (composer.changed(dateFormatter) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            changed2 |= (composer.changed(drm) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            changed2 |= (composer.changed(locale) ? 536870912 : 268435456);
        }

        int i = changed31;
        if ((i & 6) == 0) {
            i |= (composer.changed(dateInputOptions) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            i |= (composer.changed(showDatePicker) ? 32 : 16);
        }
        // The same skip rule as in dateInputField, applied to both flag words.
        if (!composer.shouldExecute((306783379 & changed2) != 306783378 || (i & 19) != 18, changed2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object[] years = new Object[0];
            Object obj2 = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;

            if (obj2 == empty) {
                obj2 = new StateFactory(4);
                composer.updateRememberedValue(obj2);
            }

            StateProducer stateFactory = (StateProducer) obj2;
            Object[] obj3 = Arrays.copyOf(years, 0);
            SwitchedFunction yearsProvider = new SwitchedFunction(11);
            DispatchHolder onYearsChanged = new DispatchHolder(21);

            // Keeps the typed text in saveable state, restored through the StateSaver and first
            // created by the remembered StateFactory.
            MutableValueState textState = (MutableValueState) SaveableState.rememberSaveable(obj3, new StateSaver(4, yearsProvider, onYearsChanged),
                    stateFactory, composer, 3456);

            // The current text value is passed as the key array for the error state below.
            Object[] obj4 = {(TextValue) textState.getValue()};
            boolean recompute = composer.changed(textState);
            // Each mask isolates one slot, and the compared value is that slot's changed flag:
            // dateFormatter 8388608, drm 67108864, locale 536870912, and the slot checked against
            // 0 1048576.
            int formatterBits = changed2 & 29360128;
            recompute |= formatterBits == 8388608;
            recompute |= composer.changedInstance(dateInputState);
            int formatBits = changed2 & 234881024;
            int constantBits = changed2 & 3670016;
            int localeBits = changed2 & 1879048192;
            recompute |= formatBits == 67108864 | localeBits == 536870912 | constantBits == 1048576;
            Object k = composer.rememberedValue();
            if (recompute || k == empty) {
                k = new SwitchedProducer(dateFormatter, dateInputState, drm, locale, textState, 4);
                composer.updateRememberedValue(k);
            }

            MutableValueState errorState = (MutableValueState) SaveableState.rememberWithKeys(0, (StateProducer) k, composer, obj4);

            // The error state holds a message, and any non-blank text counts as an error.
            boolean hasError = !StringUtil.isBlank((CharSequence) errorState.getValue());
            float contentHeight = 16.0F;
            // With an error the bottom padding shrinks from 16 to 12 (16 minus 0 plus 4); the
            // check before it rejects negative padding values.
            if (hasError) {
                int check = contentHeight >= 0.0F ? 1 : 0;
                if ((check & ((4.0F >= 0.0F) ? 1 : 0) & ((16.0F >= 0.0F) ? 1 : 0) & ((0.0F >= 0.0F) ? 1 : 0)) == 0) {
                    Preconditions.illegalArgument("Padding must be non-negative");
                }
                contentHeight -= (0.0F + 4.0F);
            }

            TextValue stateValue = (TextValue) textState.getValue();
            // True when onDateChanged was reported changed: its slot masked by 896 equals the
            // changed flag 256.
            boolean hasFocused = (changed2 & 896) == 256;

            boolean targetState = hasFocused
                    | (formatBits == 67108864 | composer.changed(textState) | composer.changed(errorState))
                    | composer.changedInstance(dateInputState)
                    | localeBits == 536870912
                    | formatterBits == 8388608
                    | constantBits == 1048576;

            Object k2 = composer.rememberedValue();

            if (targetState || k2 == empty) {
                // The change callback captures the format, error state, callback, input state,
                // locale, formatter and text state, so it is rebuilt when any of them changes.
                k2 = new OngoingAction(
                        drm,
                        errorState,
                        onDateChanged,
                        dateInputState,
                        locale,
                        dateFormatter,
                        textState);

                composer.updateRememberedValue(k2);
            }
            ValueCallback onChange = (ValueCallback) k2;

            Modifier padding = ComposeUtilsKt.paddingValuesFromSidesModifier(modifier, 0.0F, 0.0F, 0.0F, contentHeight, 7);

            boolean errorChanged = composer.changed(errorState);
            Object click = composer.rememberedValue();
            if (errorChanged || click == empty) {
                // Semantics are derived from the error state and rebuilt whenever that state
                // object changes.
                click = new SemanticsBlock(errorState, 6);
                composer.updateRememberedValue(click);
            }

            padding = SemanticsModifiers.semantics(
                    padding,
                    false,
                    (ValueCallback) click);

            Modifier confirm = Modifier.Companion;
            // The controller modifier is chained only when a showDatePicker controller is
            // supplied.
            if (showDatePicker != null) {
                confirm = UuidUtils.withController(confirm, showDatePicker);
            }

            // Blank error text means the input is valid; the negation, true when a message is
            // present, is passed to outlinedTextField next to the error-text lambda.
            boolean enabled = StringUtil.isBlank((CharSequence) errorState.getValue());
            TextFields.outlinedTextField(stateValue, onChange, padding.then(confirm), false, null, label,
                    supportingText,
                    ComposableLambdaWithReceiver.rememberLambda(-357881838, new ErrorTextContent(errorState, 2),
                            composer), !enabled,
                    new DateVisualTransformation(drm), new KeyboardSettings(3, 113), null, true, 0, 0, null,
                    dateInputOptions.options, composer, changed2 << 6 & 33030144);

            // True when showDatePicker was reported changed, which rebuilds the first effect.
            boolean hasPadding = (i & 112) == 32;
            Object coroutine = composer.rememberedValue();
            if (hasPadding || coroutine == empty) {
                coroutine = new ControllerEffect(showDatePicker, null, 19);
                composer.updateRememberedValue(coroutine);
            }

            BlurEffectKt.launchedEffect((SuspendBlock) coroutine, composer, UnitValue.INSTANCE);

            // The variable is reused for selectedDateMillis' changed flag, which is mask 112 and
            // value 32 in changed2.
            hasPadding = (changed2 & 112) == 32;

            boolean effectChanged = composer.changedInstance(dateInputState)
                    | hasPadding
                    | formatBits == 67108864
                    | localeBits == 536870912
                    | composer.changed(textState);
            Object o7 = composer.rememberedValue();
            if (effectChanged || o7 == empty) {

                // The second effect receives selectedDateMillis as its key and captures the input
                // state, format, locale and text state.
                o7 = new CallUiCoroutine(selectedDateMillis, dateInputState, drm, locale, textState, null);
                composer.updateRememberedValue(o7);
            }

            BlurEffectKt.launchedEffect((SuspendBlock) o7, composer, selectedDateMillis);
        }

        // Registers a restart lambda that calls dateInputTextField again with the same arguments
        // and both flag words.
        ScopeUpdateScope ssg = composer.endRestartGroup();
        if (ssg != null) {
            ssg.updateScope(new FormattedTimeComposable(modifier, selectedDateMillis, onDateChanged, dateInputState, label, supportingText, dateFormatter, drm, locale, dateInputOptions, showDatePicker, changed, changed31));
        }
    }

}
