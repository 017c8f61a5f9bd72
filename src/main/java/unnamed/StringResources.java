package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read in composition: each member hands on to Compose's stringResource (plain
 * or with format arguments); resolve reads a string for a user's grammatical gender.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String loadString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formatResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * The string in the grammatical gender of the given user (Android 14 and later inflect
     * strings by the configuration's grammatical gender); without a gender, or on earlier
     * versions, the plain string.
     */
    public static String resolve(Gender gender, Context context, int id) {
        if (gender == null || Build.VERSION.SDK_INT < 34) {
            return context.getString(id);
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setGrammaticalGender(gender == Gender.Girl
                ? Configuration.GRAMMATICAL_GENDER_FEMININE : Configuration.GRAMMATICAL_GENDER_MASCULINE);
        return context.createConfigurationContext(configuration).getString(id);
    }
}
