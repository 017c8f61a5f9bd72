/*
 * Bundles many unrelated one-argument functions into one class: the id given to the constructor
 * picks which branch invoke runs. Branches include null checks that return Unit, SQL reads that
 * count FriendData rows or list Download rows, formatting of map entries and arrays, builder and
 * semantics setters, and debug logging. Any exception raised inside, including a
 * ClassCastException from an argument of the wrong type, leaves invoke unwrapped through rethrow$.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.i18n.DateTimeFormatterSkeletonOptions;

import android.content.Intent;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import android.util.Log;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.SignalingClient.EventBuilder;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SnackbarDismiss implements Function1 {
    public final /* synthetic */ int id;

    public /* synthetic */ SnackbarDismiss(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int count;
            switch (this.id) {
                // Cases 0, 1, 2 and 4 only cast and null-check the argument, then return Unit.
                case 0:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                case 1:
                    ((Result2) obj).getClass();
                    return Unit.INSTANCE;
                case 2:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 4:
                    ((EventBuilder) obj).getClass();
                    return Unit.INSTANCE;
                case 5:
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    supportDatabase.getClass();
                    // Counts the rows of FriendData.
                    SqlStatement compileStatement = supportDatabase.compileStatement("SELECT COUNT(*) FROM FriendData");
                    try {
                        // If step yields no row, the count falls back to 0; the statement is
                        // closed in finally even when step or getLong throws.
                        if (compileStatement.step()) {
                            // The long is narrowed to int, so a count above Integer.MAX_VALUE
                            // would wrap.
                            count = (int) compileStatement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return Integer.valueOf(count);
                    } finally {
                        compileStatement.close();
                    }
                // Cases 6 and 7 behave the same: null-check the holder and return its status.
                case 6:
                    ((StatusHolder) obj).getClass();
                    return ((StatusHolder) obj).getStatus();
                case 7:
                    ((StatusHolder) obj).getClass();
                    return ((StatusHolder) obj).getStatus();
                case 9:
                    ((NormalizedPhoneNumber) obj).getClass();
                    // Returns the ISO code of the number's region.
                    return ((NormalizedPhoneNumber) obj).region.isoCode;
                case 10:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String str2 = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Builds "key : value"; for example key "ids" with value new Object[]{1, 2}
                    // gives "ids : [1, 2]", while a value that is not an Object[], an int[]
                    // included, goes to StringBuilder.append as it is.
                    StringBuilder append = new StringBuilder().append(str2).append(" : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return append.append(value).toString();
                case 11:
                    obj.getClass();
                    return Unit.INSTANCE;
                case 12:
                    SemanticsPropertyReceiver mutableData = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                // Sets year to numeric, month to wide and day to two digits on the given builder,
                // then returns Unit.
                case 13:
                    ((DateTimeFormatterSkeletonOptions.Builder) obj).getClass();
                    ((DateTimeFormatterSkeletonOptions.Builder) obj).setYear(DateTimeFormatterSkeletonOptions.Year.NUMERIC);
                    ((DateTimeFormatterSkeletonOptions.Builder) obj).setMonth(DateTimeFormatterSkeletonOptions.Month.WIDE);
                    ((DateTimeFormatterSkeletonOptions.Builder) obj).setDay(DateTimeFormatterSkeletonOptions.Day.TWO_DIGITS);
                    return Unit.INSTANCE;
                case 14:
                    // Applies a scroll axis range whose two parts come from StateFactory kinds 6
                    // and 7.
                    DataUtils.applyRange((SemanticsPropertyReceiver) obj, new ScrollAxisRange(new StateFactory(6), new StateFactory(7)));
                    return Unit.INSTANCE;
                // Returns the same Integer; null throws NullPointerException.
                case 15:
                    ((Integer) obj).getClass();
                    return obj;
                case 16:
                    SemanticsPropertyReceiver mutableData2 = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                case 17:
                    SemanticsPropertyReceiver mutableData3 = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                case 20:
                    // Arrays are joined between "[" and "]" with this same kind 20 as the element
                    // transform, so nested arrays are rendered recursively; anything else, null
                    // included, goes through String.valueOf.
                    if (obj instanceof Object[]) {
                        return ArrayAccess.joinToString$default((Object[]) obj, "[", "]", new SnackbarDismiss(20), 25);
                    }
                    return String.valueOf(obj);
                // Writes is_active as false into the event content.
                case 22:
                    ((EventBuilder) obj).getClass();
                    ((EventBuilder) obj).getContent().put("is_active", JsonElementKt.JsonPrimitive(Boolean.FALSE));
                    return Unit.INSTANCE;
                case 23:
                    ((DeviceContact) obj).getClass();
                    return ((DeviceContact) obj).details.id;
                case 24:
                    ((DeviceContact) obj).getClass();
                    // The key depends only on whether a user is attached to the contact.
                    if (((DeviceContact) obj).user != null) {
                        return "contact.with-user";
                    }
                    return "contact.default";
                case 25:
                    SupportDatabase supportDatabase2 = (SupportDatabase) obj;
                    supportDatabase2.getClass();
                    // Reads every Download row in id order; column indexes are looked up by name
                    // once, before the loop.
                    SqlStatement compileStatement2 = supportDatabase2.compileStatement("SELECT * FROM Download ORDER BY id");
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(compileStatement2, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(compileStatement2, "chatId");
                        int columnIndex3 = CursorUtil.getColumnIndex(compileStatement2, "mediaUri");
                        int columnIndex4 = CursorUtil.getColumnIndex(compileStatement2, "failureReason");
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement2.step()) {
                            long j = compileStatement2.getLong(columnIndex);
                            long j2 = compileStatement2.getLong(columnIndex2);
                            // mediaUri and failureReason may be NULL in the table and then map to
                            // null; id and chatId are read as longs.
                            String text = compileStatement2.isNull(columnIndex3) ? null : compileStatement2.getText(columnIndex3);
                            String text2 = compileStatement2.isNull(columnIndex4) ? null : compileStatement2.getText(columnIndex4);
                            arrayList.add(new DownloadEntry(j, j2, text, text2));
                        }
                        return arrayList;
                    } finally {
                        // As in case 5, the statement is closed even when reading fails.
                        compileStatement2.close();
                    }
                // True only when the endpoint's type equals 1.
                case 26:
                    ((Endpoint) obj).getClass();
                    if (((Endpoint) obj).type == 1) {
                        return true;
                    }
                    return false;
                case 8:
                    ((Intent) obj).getClass();
                    int noAction = ContextMenuActivity.NO_ACTION;
                    return Unit.INSTANCE;
                case 27:
                    Throwable throwable = (Throwable) obj;
                    // Logs under the tag CXCP only when AnalyticsLogger reports debug enabled for
                    // that tag; case 28 follows the same rule.
                    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                case 28:
                    Throwable throwable2 = (Throwable) obj;
                    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                default:
                    // Ids 3, 18, 19, 21 and 29 and above stand in SnackbarDismissSetAside.java, out of the build:
                    // nothing creates them.
                    throw new IllegalStateException("SnackbarDismiss kind " + this.id);
            }
        } catch (Throwable undeclared$) {
            // The caught Throwable is rethrown as it is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes without a throws clause; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
