package unnamed;

import android.content.Context;

/** Resolves a dialog's sizes against the display of a context. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The warning icon's height in whole pixels on the context's display. */
    public static int resolve(Context context, MessageSeverity severity) {
        return Dimens.toPixels(context, severity.dp);
    }
}
