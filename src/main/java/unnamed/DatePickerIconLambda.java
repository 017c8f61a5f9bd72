/*
 * A two-argument function, taking a Composer and an Integer, that runs one of seven pieces of
 * Compose UI, selected by kind, using two stored values and stored flags. Most kinds call one
 * composable again with the stored values, the composer, and the stored flags with bit 1 set. Kind
 * 3 draws a toggle button. It shows an edit icon or a date-range icon depending on the flags, and
 * it lazily builds and caches both vector icons in IconCache. The three-argument constructor
 * always produces kind 3, and the four-argument one can produce any kind.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;




public final class DatePickerIconLambda implements Function2 {

    /**
     * Selects the branch in invoke. Any value other than 0 to 5 takes the StatusText branch.
     */
    public final int kind;

    /**
     * First stored value. Its type depends on kind, and a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object first;

    public final Object second;

    /**
     * For most kinds, these are the changed flags passed on with bit 1 set. For kind 3 they choose
     * the icon instead: 0 shows the edit icon, and anything else shows the date range.
     */
    public final int flags;

    /**
     * Always kind 3. It stores the click action first and the modifier second, as kind 3 expects.
     */
    public DatePickerIconLambda(int flags, Function1 action, Modifier modifier) {
        this.kind = 3;
        this.flags = flags;
        this.first = action;
        this.second = modifier;
    }

    /**
     * firstArg must be the Composer and secondArg an Integer; each branch casts both.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flag = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int changedFlags = this.flags;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object constraints = firstArg;
        switch (flag) {
            case 0: {
                String capacity = (String) firstValue;
                String newCapacity = (String) secondValue;
                Composer weight = (Composer) constraints;
                ((Integer) secondArg).getClass();
                // Unboxing secondArg above only checks its type. Setting bit 1 turns, for example,
                // stored flags 6 into 7.
                TextRowUi.TextRow(capacity, newCapacity, weight, Flags.update(changedFlags | 1));
                return unit;
            }
            case 1: {
                Function0 builder = (Function0) firstValue;
                Modifier modifier = (Modifier) secondValue;
                Composer context = (Composer) constraints;
                ((Integer) secondArg).getClass();
                ParentChildrenUi.GenderPicker(builder, modifier, context, Flags.update(changedFlags | 1));
                return unit;
            }
            case 2: {
                PickerState pickerState = (PickerState) firstValue;
                PickerColors pickerColors = (PickerColors) secondValue;
                Composer composer = (Composer) constraints;
                ((Integer) secondArg).intValue();
                PickerWidgets.Content(pickerState, pickerColors, composer, Flags.update(changedFlags | 1));
                return unit;
            }
            case 3: {
                Function1 action = (Function1) firstValue;
                Modifier modifier2 = (Modifier) secondValue;
                Composer composer = (Composer) constraints;
                int changed = (Integer) secondArg;
                // The body runs when the low two bits of changed are not 2, or when shouldExecute
                // decides otherwise from bit 1. For example, changed 3 gives a true first
                // argument, while changed 2 lets the composer skip and keep the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    rm7 empty = Empty.defaultSpacing;
                    // The two branches use different replace-group keys, so switching modes
                    // replaces the slot contents instead of reusing the other icon's remembered
                    // callback.
                    if (changedFlags == 0) {
                        composer.startReplaceGroup(-101251783);
                        ImageVector vectorAsset2 = IconCache.editIcon;
                        // The vector is built only on first use and then stored in the static
                        // IconCache.editIcon, so later compositions reuse the same ImageVector.
                        if (vectorAsset2 == null) {
                            AudioBarsPainter audioBarsPainter = new AudioBarsPainter("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = ColorTokens.defaultFillType;
                            SolidBrush solidBrush = new SolidBrush(ColorStop.BLACK);
                            ObjectHolder pathBuilder = new ObjectHolder(1);
                            // Path commands for the icon outline, built up in pathBuilder.nodes
                            // and added as one filled path with a black solid brush.
                            pathBuilder.moveTo(3.0F, 17.25F);
                            pathBuilder.verticalLineTo(21.0F);
                            pathBuilder.horizontalLineToRelative(3.75F);
                            pathBuilder.lineTo(17.81F, 9.94F);
                            pathBuilder.lineToRelative(-3.75F, -3.75F);
                            pathBuilder.lineTo(3.0F, 17.25F);
                            pathBuilder.close();
                            pathBuilder.moveTo(20.71F, 7.04F);
                            pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder.lineToRelative(-2.34F, -2.34F);
                            pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.lineToRelative(-1.83F, 1.83F);
                            pathBuilder.lineToRelative(3.75F, 3.75F);
                            pathBuilder.lineToRelative(1.83F, -1.83F);
                            pathBuilder.close();
                            AudioBarsPainter.addPath(audioBarsPainter, (ArrayList) pathBuilder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f);
                            vectorAsset2 = audioBarsPainter.build();
                            IconCache.editIcon = vectorAsset2;
                        }
                        // Resource text passed to IconToggle, read through the composer.
                        String letterSpacing2 = ResourceColorUtils.getString2(R.string.m3c_date_picker_switch_to_input_mode, composer);
                        int shape2 = 16;
                        boolean handlerContext = composer.changed(action);
                        int disabledContentAlpha2 = 0;
                        Object contrastContainerColor2 = composer.rememberedValue();
                        // The callback is rebuilt only when action changed or nothing was
                        // remembered yet. Otherwise, the StateMachineRunner kept from an earlier
                        // composition is reused.
                        if (handlerContext || contrastContainerColor2 == empty) {
                            contrastContainerColor2 = new StateMachineRunner(8, action);
                            composer.updateRememberedValue(contrastContainerColor2);
                        }
                        PickerWidgets.IconToggle(disabledContentAlpha2, shape2, (Function0) contrastContainerColor2, composer, vectorAsset2, modifier2, letterSpacing2, false);
                        // Must pair with startReplaceGroup above, on every path through this
                        // branch.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-100953904);
                        // Same lazy caching as the edit icon, but stored in
                        // IconCache.dateRangeIcon.
                        ImageVector vectorAsset3 = IconCache.dateRangeIcon;
                        if (vectorAsset3 == null) {
                            AudioBarsPainter audioBarsPainter = new AudioBarsPainter("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = ColorTokens.defaultFillType;
                            SolidBrush solidBrush = new SolidBrush(ColorStop.BLACK);
                            ObjectHolder pathBuilder = new ObjectHolder(1);
                            // Path commands for the date-range icon, built up in the same way as
                            // the edit icon.
                            pathBuilder.moveTo(9.0F, 11.0F);
                            pathBuilder.lineTo(7.0F, 11.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 11.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.0F, 11.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 4.0F);
                            pathBuilder.horizontalLineToRelative(-1.0F);
                            pathBuilder.lineTo(18.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.lineTo(8.0F, 4.0F);
                            pathBuilder.lineTo(8.0F, 2.0F);
                            pathBuilder.lineTo(6.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.lineTo(5.0F, 4.0F);
                            pathBuilder.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            pathBuilder.lineTo(3.0F, 20.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(21.0F, 6.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 20.0F);
                            pathBuilder.lineTo(5.0F, 20.0F);
                            pathBuilder.lineTo(5.0F, 9.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.verticalLineToRelative(11.0F);
                            pathBuilder.close();
                            AudioBarsPainter.addPath(audioBarsPainter, (ArrayList) pathBuilder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f);
                            vectorAsset3 = audioBarsPainter.build();
                            IconCache.dateRangeIcon = vectorAsset3;
                        }
                        String letterSpacing3 = ResourceColorUtils.getString2(R.string.m3c_date_picker_switch_to_calendar_mode, composer);
                        int shape3 = 16;
                        boolean handlerContext2 = composer.changed(action);
                        Object contrastContainerColor3 = composer.rememberedValue();
                        // Remembered the same way, but with StateMachineRunner mode 9 instead of
                        // 8.
                        if (handlerContext2 || contrastContainerColor3 == empty) {
                            contrastContainerColor3 = new StateMachineRunner(9, action);
                            composer.updateRememberedValue(contrastContainerColor3);
                        }
                        PickerWidgets.IconToggle(0, shape3, (Function0) contrastContainerColor3, composer, vectorAsset3, modifier2, letterSpacing3, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the group keeps what it emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColorPickerState colorPickerState = (ColorPickerState) firstValue;
                Modifier value = (Modifier) secondValue;
                Composer composer = (Composer) constraints;
                ((Integer) secondArg).getClass();
                // Re-calls the color wheel with the stored state and modifier.
                ColorPickerComposables.drawColorWheel(colorPickerState, value, composer, Flags.update(changedFlags | 1));
                return unit;
            }
            case 5: {
                SingletonHolder2 holder = (SingletonHolder2) firstValue;
                AnnotatedString text = (AnnotatedString) secondValue;
                Composer composer = (Composer) constraints;
                ((Integer) secondArg).getClass();
                // Re-calls the emoji hint with the stored holder and text.
                MessengerUtils.showEmojiHint(holder, text, composer, Flags.update(changedFlags | 1));
                return unit;
            }
            default: {
                Rarity rarity = (Rarity) firstValue;
                Modifier modifier = (Modifier) secondValue;
                Composer composer = (Composer) constraints;
                ((Integer) secondArg).getClass();
                // Re-calls StatusText with the stored rarity and modifier.
                ComposeUiHelpers.StatusText(rarity, modifier, composer, Flags.update(changedFlags | 1));
                return unit;
            }
        }
    }

    /**
     * The arguments are flags, kind, first, second. This order differs from the field order, so
     * callers must not swap flags and kind.
     */
    public DatePickerIconLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }
}
