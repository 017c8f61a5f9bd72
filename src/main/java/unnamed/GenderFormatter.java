package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Collections;

/**
 * The gender as the message patterns select on it ("{gender, select, male {...} female {...}
 * other {...}}"): the wire name of the gender, or "other" when it is unknown.
 */
public final class GenderFormatter {
    private GenderFormatter() {
    }

    public static String format(Gender gender) {
        return gender != null ? gender.wireName : "other";
    }

    public static String forGender(Gender gender) {
        return format(gender);
    }

    public static String formatGender(Gender gender) {
        return format(gender);
    }

    /** The string resource resId formatted with the gender as its only argument. */
    public static String genderString(Gender gender, int resId, Composer composer, int changed) {
        String pattern = StringResources_androidKt.stringResource(resId, composer, 0);
        return MessageFormatter.format(pattern, Collections.singletonMap("gender", format(gender)), composer);
    }

    public static String stringForGender(Gender gender, int resId, Composer composer, int changed) {
        return genderString(gender, resId, composer, changed);
    }
}
