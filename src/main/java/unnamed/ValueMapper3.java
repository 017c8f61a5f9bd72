/*
 * One Function1 class whose kind, fixed at construction, selects a conversion. Kinds 0–6 and 8
 * read fields from a Result's values, kind 9 reads column 0 of a Cursor, kind 10 may log a
 * Throwable, and kinds 7 and 11 just return Unit. The twelve shared constants cover kinds 0
 * through 11.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import java.time.LocalDate;

import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper3 implements Function1 {
    public static final ValueMapper3 WITH_BYTES = new ValueMapper3(0);
    public static final ValueMapper3 LONG_VALUE = new ValueMapper3(1);
    public static final ValueMapper3 BOOLEAN_VALUE = new ValueMapper3(2);
    public static final ValueMapper3 LOCAL_DATE_VALUE = new ValueMapper3(3);
    public static final ValueMapper3 STRING_VALUE = new ValueMapper3(4);
    public static final ValueMapper3 UUID_STRING_VALUE = new ValueMapper3(5);
    public static final ValueMapper3 UUID_VALUE = new ValueMapper3(6);
    public static final ValueMapper3 EMPTY_VALUE = new ValueMapper3(7);
    public static final ValueMapper3 TEXT_VALUE = new ValueMapper3(8);
    public static final ValueMapper3 CURSOR_STRING_VALUE = new ValueMapper3(9);
    public static final ValueMapper3 ERROR_LOG_VALUE = new ValueMapper3(10);
    public static final ValueMapper3 NOOP_META_VALUE = new ValueMapper3(11);
    public final int kind;

    public ValueMapper3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A kind outside 0–11 does not throw; it falls to the default and yields
        // MissingValue.INSTANCE.
        switch (this.kind) {
            case 0: {
                RecordValues values = ((Result) obj).values;
                return new Argument(Result.readType(values), Result.readBytes(values));
            }
            case 1:
                return RecordKeys.readLong(((Result) obj).values);
            case 2:
                return ValueChecks.areEqual(((Result) obj).values.get(RecordKeys.FLAG), Boolean.TRUE);
            case 3: {
                RecordValues values = ((Result) obj).values;
                LocalDate date = RecordKeys.readDate(values);
                // When readDate gives null, the date falls back to readFallbackDate on the same
                // values.
                return date == null ? Result.readFallbackDate(values) : date;
            }
            case 4: {
                String text = TextNormalizer.normalize((CharSequence) ((Result) obj).values.get(RecordKeys.LABEL));
                // A null normalized label becomes the empty string, so this kind never returns
                // null.
                return text == null ? "" : text;
            }
            case 5:
                return RecordKeys.readValue(((Result) obj).values);
            case 6: {
                Uuid uuid = RecordKeys.readUuid(((Result) obj).values);
                // A missing uuid yields null; otherwise its string form is returned.
                return uuid != null ? uuid.toString() : null;
            }
            case 7:
                return Unit.INSTANCE;
            case 8: {
                String number = RecordKeys.readPhoneNumber(((Result) obj).values);
                // The number is wrapped in E164PhoneNumber only when one is present; otherwise
                // null is returned.
                return number != null ? new E164PhoneNumber(number) : null;
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                // Column 0 is checked with isNull before getString, and a null normalized text
                // yields null rather than a CursorText.
                String text = TextNormalizer.normalize(cursor.isNull(0) ? null : cursor.getString(0));
                return text != null ? new CursorText(text) : null;
            }
            case 10:
                Throwable th = (Throwable) obj;
                // Only a non-null Throwable that is not a CancellationException is logged, and
                // only when AnalyticsLogger.isErrorEnabled() is true; Unit is returned in every
                // case.
                if (th != null && !(th instanceof CancellationException) && AnalyticsLogger.isErrorEnabled()) {
                    Log.e("CXCP", "Surface setup error!", th);
                }
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return MissingValue.INSTANCE;
        }
    }
}
