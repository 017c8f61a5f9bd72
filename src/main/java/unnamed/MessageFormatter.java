package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.google.common.base.Strings;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.FieldPosition;
import java.util.Locale;
import java.util.Map;
import kotlin.reflect.KClass;

/**
 * Formats the app's ICU message patterns ("{count, plural, ...}", "{gender, select, ...}") with
 * named arguments, through android.icu.text.MessageFormat. The static helpers also cover the
 * lenient "%s" messages of the argument checks and the composable form that formats in the locale
 * of the current configuration.
 */
public final class MessageFormatter {
    public final Context context;
    public final Locale locale;
    public final MessageFormat format;

    public MessageFormatter(Context context, String pattern, Locale locale) {
        pattern.getClass();
        this.context = context;
        this.locale = locale;
        this.format = new MessageFormat(pattern, locale);
    }

    /**
     * Appends the message formatted with the named arguments to dest. The start offset, the plural
     * context, the positional arguments and the field position of the ICU signature are not used by
     * the callers, which pass 0 and nulls.
     */
    public final void format(int msgStart, Object pluralContext, Object[] args, Map argsMap, Appendable dest, FieldPosition fieldPosition) {
        String text = args != null ? format.format(args) : format.format(argsMap);
        try {
            dest.append(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void formatInto(int msgStart, Object pluralContext, Object[] args, Map argsMap, Appendable dest, FieldPosition fieldPosition) {
        format(msgStart, pluralContext, args, argsMap, dest, fieldPosition);
    }

    /** Formats the pattern with the named arguments in the locale of the current configuration. */
    public static String format(String pattern, Map arguments, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        StringBuffer buffer = new StringBuffer();
        new MessageFormatter(context, pattern, locale).format(0, null, null, arguments, new BufferAppender(buffer), null);
        return buffer.toString();
    }

    public static String format(String pattern, ItemRegistry arguments, Composer composer) {
        return format(pattern, arguments.asMap(), composer);
    }

    /** Substitutes each "%s" with the next argument; extra arguments are appended in brackets. */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static String withClassName(KClass kClass, String prefix) {
        return prefix + kClass.getQualifiedName();
    }
}
