/*
 * Holds two chat helpers. The first builds a ChatMessagesFragment carrying a chatId argument. The
 * second runs a content resolver query for a contact URI and returns the first non-null value a
 * callback draws from the rows. Each failure in the query, the callback or closing the cursor
 * becomes an error logged under the core.contact-picker tag and a null return, and the cursor is
 * closed on each path.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;

public abstract class ChatUtils {
    public static final ChatMessagesFragment createChatFragment(long j) {
        ChatMessagesFragment chatMessagesFragment = new ChatMessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("chatId", j);
        chatMessagesFragment.setArguments(bundle);
        return chatMessagesFragment;
    }

    /**
     * The callback gets the cursor positioned on each row in turn from the first, and a null
     * return moves on to the next row; if row 1 gives null and row 2 gives a value, row 3 is never
     * read.
     */
    public static final Object queryContact(Context context, Uri uri, String[] strArr, Function1 suspendAction6) {
        Object result;
        Cursor cursorQuery;
        try {
            if (LogUtils.isLoggable(4, "core.contact-picker")) {
                LogUtils.println(4, "core.contact-picker", "Resolving contact ".concat(String.valueOf(uri)), null);
            }
            // No selection, arguments or sort order are given, so the rows are visited in the
            // order the provider returns them.
            cursorQuery = context.getContentResolver().query(uri, strArr, null, null, null);
            if (cursorQuery == null) {
                return null;
            }
        } catch (Throwable th) {
            Log2.logError("core.contact-picker", th);
            return null;
        }
        try {
            Cursor cursor = cursorQuery;
            // An empty cursor takes the else branch, which closes it and returns null.
            if (cursor.moveToFirst()) {
                while (true) {
                    result = suspendAction6.invoke(cursorQuery);
                    if (result != null) {
                        break;
                    }
                    if (LogUtils.isLoggable(3, "core.contact-picker")) {
                        LogUtils.println(3, "core.contact-picker", "found record with invalid/null value ?", null);
                    }
                    if (!cursor.moveToNext()) {
                        if (LogUtils.isLoggable(4, "core.contact-picker")) {
                            LogUtils.println(4, "core.contact-picker", "no valid record found", null);
                        }
                        try {
                            cursor.close();
                            return null;
                        } catch (Throwable th2) {
                            Log2.logError("core.contact-picker", th2);
                            return null;
                        }
                    }
                }
            } else {
                if (LogUtils.isLoggable(4, "core.contact-picker")) {
                    LogUtils.println(4, "core.contact-picker", "no record returned", null);
                }
                try {
                    cursor.close();
                    return null;
                } catch (Throwable th3) {
                    Log2.logError("core.contact-picker", th3);
                    return null;
                }
            }
        } catch (Throwable th4) {
            // Rethrowing and catching the same error routes it through closeFinally, which closes
            // the cursor and attaches any close failure as suppressed, before the error is logged
            // and null is returned.
            try {
                throw th4;
            } catch (Throwable th5) {
                try {
                    kotlin.io.CloseableKt.closeFinally(cursorQuery, th4);
                    throw th5;
                } catch (Throwable th6) {
                    Log2.logError("core.contact-picker", th6);
                    return null;
                }
            }
        }
        // Even after a row has given a value, a failure while closing the cursor drops that value
        // and returns null.
        try {
            cursorQuery.close();
            return result;
        } catch (Throwable th7) {
            Log2.logError("core.contact-picker", th7);
            return null;
        }
    }
}
