/*
 * Provides standalone helpers that map a quiz medal to its label resource, parse a
 * major.minor.patch version with an optional suffix, and name an activity result code.
 */
package unnamed;

import com.garvivel.android.messenger.R;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UtilityFunctions {
    public static final int getMedalLabelRes(QuizMedal quizMedal) {
        quizMedal.getClass();
        int ordinal = quizMedal.ordinal();
        // Ordinals 0, 1 and 2 map to gold, silver and bronze. Any other ordinal calls
        // noMatchingBranch and returns 0 if that call returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return R.string.quiz_medal_bronze;
                }
                Checks.noMatchingBranch();
                return 0;
            }
            return R.string.quiz_medal_silver;
        }
        return R.string.quiz_medal_gold;
    }

    public static SemanticVersion parseVersion(String str) {
        // Null or blank input returns null instead of throwing.
        if (str == null || StringSplitter.isBlank(str)) {
            return null;
        }
        // All three numbers are required, and only the suffix is optional. For example,
        // "1.4.2-beta" gives 1, 4, 2 and "beta", while "1.4" does not match.
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        if (group == null) {
            return null;
        }
        // A number too large for int makes parseInt throw a NumberFormatException.
        int parseInt = Integer.parseInt(group);
        String group2 = matcher.group(2);
        if (group2 == null) {
            return null;
        }
        int parseInt2 = Integer.parseInt(group2);
        String group3 = matcher.group(3);
        if (group3 == null) {
            return null;
        }
        int parseInt3 = Integer.parseInt(group3);
        String group4 = matcher.group(4);
        if (group4 == null) {
            // A missing suffix is stored as an empty string, never as null.
            group4 = "";
        }
        return new SemanticVersion(parseInt, parseInt2, parseInt3, Objects.requireNonNull(group4));
    }

    public static String resultCodeToString(int requestCode) {
        // -1 gives "RESULT_OK" and 0 gives "RESULT_CANCELED". Any other code gives its decimal
        // text; for example, 5 gives "5".
        if (requestCode != -1) {
            return requestCode != 0 ? String.valueOf(requestCode) : "RESULT_CANCELED";
        }
        return "RESULT_OK";
    }

}
