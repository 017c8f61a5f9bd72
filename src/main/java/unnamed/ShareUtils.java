package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Shares plain text through the system share sheet.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /**
     * Opens the share sheet titled chooserTitle for text with the given subject; callback, when
     * given, is told which target the user picked. The sheet starts as a new task, so any context
     * can open it.
     */
    public static void shareText(Context context, String chooserTitle, String subject, String text, IntentSender callback) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text)
                .setType("text/plain");
        Intent chooser = callback != null ? Intent.createChooser(intent, chooserTitle, callback) : Intent.createChooser(intent, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
