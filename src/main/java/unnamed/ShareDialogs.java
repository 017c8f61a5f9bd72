/*
 * Builds a message by replacing each %s in a template with the string form of the next argument,
 * without failing when an argument's toString throws.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ShareDialogs {
    public static ImageVector cachedIcon;

    /**
     * Overwrites each entry of args with its string form, so the caller's array is changed;
     * template must not be null.
     */
    public static String formatMessage(String template, Object... args) {
        int i;
        for (i = 0; i < args.length; ++i) {
            String str;
            Object arg = args[i];
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception e) {
                    // If toString throws, the argument is identified by its class name and
                    // identity hash, a WARNING is logged, and its text becomes "<id threw
                    // ExceptionClass>".
                    String id = new StringBuilder(arg.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(id), e);
                    str = CatalogItems.concatThree("<", id, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = str;
        }
        // Sizes the builder as the template length plus 16 characters per argument, only as an
        // estimate, since StringBuilder grows when needed.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStartIndex = 0;
        // Only a literal %s counts as a placeholder, and each one takes the next argument; after a
        // break, i is the index of the first unused argument.
        for (i = 0; i < args.length; ++i) {
            int placeholderStartIndex = template.indexOf("%s", templateStartIndex);
            if (placeholderStartIndex != -1) {
                builder.append(template, templateStartIndex, placeholderStartIndex);
                builder.append(args[i]);
                templateStartIndex = placeholderStartIndex + 2;
            } else {
                break;
            }
        }
        builder.append(template, templateStartIndex, template.length());
        // Leftover arguments go in brackets, separated by commas: "a %s b" with args 1, 2 gives "a
        // 1 b" and then " [2]".
        if (i < args.length) {
            String sep = " [";
            builder.append(sep);
            builder.append(args[i]);
            for (int i2 = i + 1; i2 < args.length; ++i2) {
                String sep2 = ", ";
                builder.append(sep2);
                builder.append(args[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
