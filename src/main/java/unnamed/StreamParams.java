/*
 * Captured arguments for a birthday profile composable, replayed when Compose invokes this with a
 * Composer. Variant 0 calls ProfileComposables3.BirthdayContent and any other variant calls
 * BirthdayBody. Both receive the same names, gender, date, timestamp, text style, modifier, and
 * confirm and dismiss callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

public final class StreamParams implements Function2 {
    public final int variant;
    public final String provisionedFirstName;
    public final String provisionedLastName;
    public final Gender pickedGender;
    public final LocalDate pickedLocalDate;
    public final Long pickedTimestamp;
    public final TextStyleConfig textStyle;
    public final Modifier modifier;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    /**
     * Change flags of the captured call, reused on every replay instead of the flags Compose
     * passes in.
     */
    public final int changedFlags;

    public StreamParams(String firstName, String lastName, Gender gender, LocalDate date, Long timestamp, TextStyleConfig textStyle, Modifier modifier, Function2 onConfirm, Function2 onDismiss, int changedFlags, int variant) {
        this.variant = variant;
        this.provisionedFirstName = firstName;
        this.provisionedLastName = lastName;
        this.pickedGender = gender;
        this.pickedLocalDate = date;
        this.pickedTimestamp = timestamp;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // OR-ing 1 sets the low bit before IntUtil.markChanged. For changedFlags 6 the
                    // value passed in is 7, and for 7 it stays 7.
                    int changed = IntUtil.markChanged(changedFlags | 1);
                    ProfileComposables3.BirthdayContent(this.provisionedFirstName, this.provisionedLastName, this.pickedGender, this.pickedLocalDate, this.pickedTimestamp, this.textStyle, this.modifier, this.onConfirm, this.onDismiss, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same flag handling as variant 0, so both targets see identical arguments.
                    int changed = IntUtil.markChanged(changedFlags | 1);
                    ProfileComposables3.BirthdayBody(this.provisionedFirstName, this.provisionedLastName, this.pickedGender, this.pickedLocalDate, this.pickedTimestamp, this.textStyle, this.modifier, this.onConfirm, this.onDismiss, composer, changed);
                    return unit;
                }
        }
    }
}
