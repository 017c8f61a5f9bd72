/*
 * Acts as one function object whose work is chosen by kind and applied to the stored target and
 * the call argument. Kind 1 tests that a bundle lacks a key. Kind 23 completes a pending call with
 * Unit. Kind 27 queries quizzes on a database connection for the stored date and maps each row to
 * a QuizDescription. Any throwable raised along the way is rethrown unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.navigation.NavController;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class WebRtcRoomRequest implements Function1 {
    /**
     * Selects the branch in invoke; only 1, 23 and 27 are handled, and any other value throws
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Cast per kind: a Bundle for 1, a PendingCall for 23, a LocalDate for 27.
     */
    public final Object target;

    public WebRtcRoomRequest(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int i = kind;
            boolean matches = true;
            Uri uri = null;
            Object result = null;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object receiver = target;
            switch (i) {
                case 1:
                    {
                        BaseBundle bundle = (Bundle) receiver;
                        String s = (String) arg;
                        s.getClass();
                        // True only when the key is absent, so a bundle holding "a" gives false
                        // for "a".
                        return !bundle.containsKey(s);
                    }
                case 23:
                    {
                        PendingCall pendingCall = (PendingCall) receiver;
                        Throwable error = (Throwable) arg;
                        // The error argument is not read; the completion gets Unit whether or not
                        // a throwable was passed.
                        pendingCall.completion.complete(unit);
                        return unit;
                    }
                case 27:
                    {
                        LocalDate date = (LocalDate) receiver;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        // Both placeholders take the same date, so a quiz is listed if started, or
                        // if the date lies between startDate and endDate inclusive, with a null
                        // endDate counting as open.
                        DbStatement statement = connection.prepare("SELECT uuid, closed, (completionDate > 0 AND showResult == 0) AS completed, endDate FROM QuizWithLocalState WHERE isStarted OR (startDate <= ? AND (endDate IS NULL OR ? <= endDate)) ORDER BY startDate ASC");
                        ArrayList list;
                        try {
                            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                            // ISO_LOCAL_DATE yields year-month-day text, which the query compares
                            // with the stored dates as text.
                            String s = date.format(formatter);
                            s.getClass();
                            statement.bindText(1, s);
                            String s1 = date.format(formatter);
                            s1.getClass();
                            statement.bindText(2, s1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                byte[] bs;
                                if (statement.isNull(0)) {
                                    bs = null;
                                } else {
                                    bs = statement.getBlob(0);
                                }
                                Uuid uuid;
                                if (bs != null) {
                                    uuid = UuidUtils.fromBytes(bs);
                                } else {
                                    uuid = null;
                                }
                                // A null uuid column aborts the whole query with an exception; the
                                // finally block still closes the statement.
                                if (uuid == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                // Any nonzero value counts as true, but the int cast keeps only
                                // the low 32 bits of the long.
                                boolean closed = (int) statement.getLong(1) != 0;
                                boolean completed = (int) statement.getLong(2) != 0;
                                String endDateText;
                                if (statement.isNull(3)) {
                                    endDateText = null;
                                } else {
                                    endDateText = statement.getText(3);
                                }
                                LocalDate endDate;
                                // Null or empty text gives no end date; unparsable text is logged
                                // and also gives null, so one bad row does not fail the list.
                                if (endDateText != null && endDateText.length() != 0) {
                                    try {
                                        endDate = LocalDate.parse(endDateText);
                                    } catch (Throwable e) {
                                        AppLog.warn("model", e);
                                        endDate = null;
                                    }
                                } else {
                                    endDate = null;
                                }
                                list.add(new QuizDescription(uuid, closed, completed, endDate));
                            }
                        } finally {
                            // Runs on success and on any throw, so the statement is always
                            // released.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    throw new IllegalStateException("WebRtcRoomRequest kind " + i);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the statement pass out of invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is; the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
