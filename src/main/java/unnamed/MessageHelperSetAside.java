package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

/*
 * Set aside, out of the build: MessageHelper's buildErrorText, moved here unchanged (but for the
 * highlighted -> isSelf mend made before the move). No file calls it, and it needs names shown
 * nowhere: ErrorFormatter, TextLimiter and ChatMessage.error (the Message table has no error column).
 */
final class MessageHelperSetAside {
    private MessageHelperSetAside() {
    }

    /**
     * Returns null when there is no error; otherwise the text is capped at 64 and, when formatted,
     * drawn in the lighter red for highlighted messages.
     */
    public static final CharSequence buildErrorText(ChatMessage message, Context context, ErrorFormatter errorFormatter) {
        String error = message.error;
        CharSequence errorText = error;
        if (errorText == null) {
            return null;
        }
        return TextLimiter.limit(64, errorFormatter != null
                ? errorFormatter.format(message.isSelf ? R.color.red_lighter : R.color.error, context, error)
                : errorText);
    }
}
